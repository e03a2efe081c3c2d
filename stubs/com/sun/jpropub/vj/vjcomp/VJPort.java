/*
 * Stand-in for the visual builder host's port (com.sun.jpropub.vj): an output port hands each
 * message to the input ports the host wired it to.
 */
package com.sun.jpropub.vj.vjcomp;

import java.util.Vector;

public class VJPort {

  VJComponent   component;
  int           index = -1;
  Vector        wiredTo = new Vector();
  VJPortDescriptor descriptor;

  /**
   * The transfer names the kind of data the port carries; this stand-in carries any object.
   */
  public VJPort(VJComponent component, Object transfer) {
    this.component = component;
  }

  public int getIndex() {
    return index;
  }

  /**
   * The host's wiring of this output port to an input port of another component.
   */
  public void connect(VJPort inPort) {
    wiredTo.addElement(inPort);
  }

  public void sendMessage(Object msg) {
    for (int i = 0; i < wiredTo.size(); i++) {
      VJPort    inPort = (VJPort)wiredTo.elementAt(i);
      inPort.component.receiveMessage(msg, inPort.index);
    }
  }
}
