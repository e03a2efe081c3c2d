package COM.elrorio.compat102;

/**
 * An action on an AWT component, such as a click, with its command.
 */
public interface ActionJSCompatEvent extends AWTJSCompatEvent {

  /**
   * May return null, because Action_Event passes on whatever command it was given.
   */
  public String getActionCommand();
}
