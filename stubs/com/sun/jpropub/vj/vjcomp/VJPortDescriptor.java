/*
 * Stand-in for the visual builder host's port descriptor (com.sun.jpropub.vj): a port's name,
 * description and direction.
 */
package com.sun.jpropub.vj.vjcomp;

public class VJPortDescriptor {

  public static final int IN_ONLY = 1;
  public static final int OUT_ONLY = 2;

  String    name;
  String    description;
  int       direction;

  /**
   * The host's own use of the fourth argument is not needed by this stand-in.
   */
  public VJPortDescriptor(String name, String description, int direction, int flags, Class beanClass) {
    this.name = name;
    this.description = description;
    this.direction = direction;
  }

  public String getName() {
    return name;
  }

  public int getDirection() {
    return direction;
  }
}
