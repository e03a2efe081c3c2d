/*
 * Stand-in for the visual builder host's trigger output transfer (com.sun.jpropub.vj): a marker
 * for a port that sends triggers.
 */
package com.sun.jpropub.vj.vjcomp.util;

public class VJTriggerOutputTransfer {
}
