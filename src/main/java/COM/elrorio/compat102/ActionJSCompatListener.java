package COM.elrorio.compat102;

import java.util.EventListener;

/**
 * Receives the action events of a component it was added to.
 */
public interface ActionJSCompatListener extends EventListener {

  /**
   * Called once for each event, on every listener still added.
   */
  public void actionPerformed(ActionJSCompatEvent e);
}
