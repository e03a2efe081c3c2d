package COM.elrorio.compat102;

/**
 * The most general event type: an event has a source and an id.
 */
public interface JSCompatEvent {

  /**
   * The source is the object that sent the event.
   */
  public Object getSource();

  public int getID();
}
