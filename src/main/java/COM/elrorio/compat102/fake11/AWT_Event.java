package COM.elrorio.compat102.fake11;

import COM.elrorio.compat102.AWTJSCompatEvent;

import java.util.EventObject;

/**
 * Concrete AWT event: its source and its id.
 */
public class AWT_Event extends EventObject implements AWTJSCompatEvent {

  protected int id;

  public AWT_Event(Object source, int id) {
    // EventObject rejects a null source with IllegalArgumentException.
    super(source);
    this.id = id;
  }

  public int getID() {
    return id;
  }
}
