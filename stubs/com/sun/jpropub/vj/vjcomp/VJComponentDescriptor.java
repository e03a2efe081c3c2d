/*
 * Stand-in for the visual builder host's component descriptor (com.sun.jpropub.vj): the classes
 * the host creates for a component, and its names.
 */
package com.sun.jpropub.vj.vjcomp;

public class VJComponentDescriptor {

  Class     beanClass;
  Class     uiClass;
  Class     customizerClass;
  String    manufacturerName;
  String    displayName;

  public VJComponentDescriptor(Class beanClass, Class uiClass, Class customizerClass) {
    this.beanClass = beanClass;
    this.uiClass = uiClass;
    this.customizerClass = customizerClass;
  }

  public Class getBeanClass() {
    return beanClass;
  }

  public Class getUIClass() {
    return uiClass;
  }

  public Class getCustomizerClass() {
    return customizerClass;
  }

  public void setManufacturerName(String manufacturerName) {
    this.manufacturerName = manufacturerName;
  }

  public String getManufacturerName() {
    return manufacturerName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public String getDisplayName() {
    return displayName;
  }
}
