package COM.elrorio.compat102;

/**
 * An event sent by an AWT component.
 */
public interface AWTJSCompatEvent extends JSCompatEvent {
}
