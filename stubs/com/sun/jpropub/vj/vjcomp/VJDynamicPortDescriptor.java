/*
 * Stand-in for the visual builder host's dynamic port descriptor (com.sun.jpropub.vj): it
 * describes the port it is given and is kept by that port.
 */
package com.sun.jpropub.vj.vjcomp;

public class VJDynamicPortDescriptor extends VJPortDescriptor {

  public VJDynamicPortDescriptor(VJPort port, String name, String description, int direction, int flags, Class beanClass) {
    super(name, description, direction, flags, beanClass);
    port.descriptor = this;
  }
}
