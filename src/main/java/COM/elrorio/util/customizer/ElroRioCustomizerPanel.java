/*
 * Light-gray panel with two centred labels stacked at fixed bounds, both empty until setTopLabel
 * and setBottomLabel set their text.
 */
package COM.elrorio.util.customizer;

import java.awt.Color;
import java.awt.Label;
import java.awt.Panel;

/**
 * Panel showing the maker's top text above its bottom text.
 */
public class ElroRioCustomizerPanel extends Panel {

  Label     topLabel;
  Label     bottomLabel;

  public ElroRioCustomizerPanel() {
    // With a null layout the labels keep the bounds below: top at y 10, bottom at y 40.
    setLayout(null);

    topLabel = new Label("", Label.CENTER);
    topLabel.setBounds(5, 10, 330, 25);

    bottomLabel = new Label("", Label.CENTER);
    bottomLabel.setBounds(5, 40, 330, 25);

    add(topLabel);
    add(bottomLabel);
    setBackground(Color.lightGray);
  }

  public void setTopLabel(String text) {
    topLabel.setText(text);
  }

  public void setBottomLabel(String text) {
    bottomLabel.setText(text);
  }
}
