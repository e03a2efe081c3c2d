/*
 * Stand-in for the visual builder host's customizer interface (com.sun.jpropub.vj).
 */
package com.sun.jpropub.vj.vjcomp;

import java.beans.Customizer;

public interface VJCustomizer extends Customizer {

  public boolean isCommitNotificatonNeeded();

  public void commitChanges();
}
