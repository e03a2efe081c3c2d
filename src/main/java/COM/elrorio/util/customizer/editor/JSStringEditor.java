package COM.elrorio.util.customizer.editor;

import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Panel with a label and a text field; Enter fires the field's text as the new value.
 */
public class JSStringEditor extends JSEditorPanel implements ActionListener {

  TextField   textField;

  public JSStringEditor() {
    textField = new TextField();
    textField.addActionListener(this);
    addControl(textField);
  }

  /**
   * Only sets the text; listeners hear nothing until the user presses Enter.
   */
  public void setText(String text) {
    textField.setText(text);
  }

  public void actionPerformed(ActionEvent e) {
    fire(textField.getText());
  }
}
