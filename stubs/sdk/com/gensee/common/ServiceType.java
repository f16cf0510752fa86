// Stand-in for the Gensee live SDK (not served here): the room kinds.
package com.gensee.common;

public enum ServiceType {
    WEBCAST, TRAINING
}
