/*
 * Two constants distinguishing a single click from a double click.
 */
package com.solbetec.celebsocials.modelClasses.custom;

public enum Click {
    SINGLE,
    DOUBLE
}
