/*
 * Stand-in for the visual builder host's component base class (com.sun.jpropub.vj), which no
 * registry serves: only what this project and its example call. It keeps the UI component and the
 * numbered ports, and takes the messages that arrive on input ports.
 */
package com.sun.jpropub.vj.vjcomp;

import java.awt.Component;
import java.util.Vector;

public class VJComponent {

  Component uiComponent;
  Vector    ports = new Vector();
  int       nextPortIndex;
  boolean   transitional;
  boolean   runTime;

  /**
   * Called by the host to build a component after load; the component creates its UI here.
   */
  public void VJComponentInit(String beanClass) {
  }

  /**
   * Keeps the UI component and numbers the fixed ports from 0.
   */
  public void VJComponentInit(Component ui, VJPort[] fixedPorts) {
    uiComponent = ui;
    ports.removeAllElements();
    nextPortIndex = 0;
    for (int i = 0; i < fixedPorts.length; i++)
      addDynamicPort(fixedPorts[i]);
  }

  public void addDynamicPort(VJPort port) {
    port.index = nextPortIndex++;
    ports.addElement(port);
  }

  public void removeDynamicPort(VJPort port) {
    ports.removeElement(port);
  }

  /**
   * The host's look-up of a port by its index, or null.
   */
  public VJPort getPort(int index) {
    for (int i = 0; i < ports.size(); i++)
      if (((VJPort)ports.elementAt(i)).index == index)
        return (VJPort)ports.elementAt(i);
    return null;
  }

  public Component getUIComponent() {
    return uiComponent;
  }

  public Object getEnclosedBean() {
    return uiComponent;
  }

  public void setTransitional(boolean transitional) {
    this.transitional = transitional;
  }

  /**
   * Set by the host: true once the design runs, false while it is being edited.
   */
  public void setRunTime(boolean runTime) {
    this.runTime = runTime;
  }

  public boolean isRunTime() {
    return runTime;
  }

  /**
   * Called by the host for each message arriving on one of this component's input ports.
   */
  public void receiveMessage(Object msg, int inPortIndex) {
  }

  public void load(String args) {
  }

  public String save() {
    return null;
  }
}
