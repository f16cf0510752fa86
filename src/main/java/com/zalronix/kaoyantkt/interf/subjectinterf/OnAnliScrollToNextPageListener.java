/*
 * Declares no methods, so implementing it adds only a marker type.
 */
package com.zalronix.kaoyantkt.interf.subjectinterf;

public interface OnAnliScrollToNextPageListener {
}
