package COM.elrorio.compat102.fake11;

import COM.elrorio.compat102.ActionJSCompatEvent;

/**
 * Concrete action event: an AWT event that also carries a command, which may be null.
 */
public class Action_Event extends AWT_Event implements ActionJSCompatEvent {

  /**
   * Kept as given, null included; no default command is put in its place.
   */
  String command;

  public Action_Event(Object source, int id, String command) {
    super(source, id);
    this.command = command;
  }

  public String getActionCommand() {
    return command;
  }
}
