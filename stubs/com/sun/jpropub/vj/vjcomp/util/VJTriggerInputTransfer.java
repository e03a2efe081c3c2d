/*
 * Stand-in for the visual builder host's trigger input transfer (com.sun.jpropub.vj): a marker
 * for a port that takes triggers.
 */
package com.sun.jpropub.vj.vjcomp.util;

public class VJTriggerInputTransfer {
}
