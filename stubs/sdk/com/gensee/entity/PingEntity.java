// Stand-in for the Gensee live SDK (not served here): a server ping entry (no fields are read).
package com.gensee.entity;

public class PingEntity {
}
