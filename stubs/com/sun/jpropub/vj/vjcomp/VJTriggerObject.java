/*
 * Stand-in for the visual builder host's trigger message (com.sun.jpropub.vj): it names its source.
 */
package com.sun.jpropub.vj.vjcomp;

public class VJTriggerObject {

  Object    source;

  public VJTriggerObject(Object source) {
    this.source = source;
  }

  public Object getSource() {
    return source;
  }
}
