/*
 * Opens two windows that show the ImageCanvas in two roles. The first half finds the customizer
 * class through bean introspection, creates it by reflection, binds it to a new ImageCanvas and
 * shows both. The second half builds two components, A and B, from the descriptor's bean class and
 * loads an image into A only. It inits both, switches them to run time and wires A's port 0 to B's
 * first custom port. Closing either window prints what each component saves and ends the process.
 */
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;

import connect.widgets.ImageCanvas;
import connect.widgets.VJImageCanvas;
import connect.widgets.VJImageCanvasVJComponentInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Customizer;
import java.beans.Introspector;

/**
 * Does the hosts' part: a bean builder customizing an ImageCanvas, and the visual builder host
 * building two components, A and B, with A's trigger wired to B's visible port.
 */
public class ImageCanvasExample {

  public static void main(String[] args) throws Exception {
    // The bean builder's part.
    Class     beanCustomizerClass = Introspector.getBeanInfo(ImageCanvas.class).getBeanDescriptor().getCustomizerClass();
    // The class is known only from the bean descriptor at run time, so it is created reflectively
    // through its no-argument constructor.
    Customizer  beanCustomizer = (Customizer)beanCustomizerClass.getDeclaredConstructor().newInstance();
    ImageCanvas bean = new ImageCanvas();
    // Binding before the window is shown means every edit made in the customizer lands on this
    // bean.
    beanCustomizer.setObject(bean);
    // Each frame is 390 wide, so this one at x 20 ends at 410 and the host window at x 420 sits
    // beside it without overlap.
    Frame     builder = show("Bean builder", 20, (Component)beanCustomizer, new Component[] { bean });

    // The visual builder host's part.
    VJComponentDescriptor desc = new VJImageCanvasVJComponentInfo().getVJComponentDescriptor();
    final VJComponent a = (VJComponent)desc.getBeanClass().getDeclaredConstructor().newInstance();
    final VJComponent b = (VJComponent)desc.getBeanClass().getDeclaredConstructor().newInstance();
    // The first command-line argument, if given, replaces the default image path; B gets no load
    // call and starts without an image.
    a.load(args.length > 0 ? args[0] : "images/stop.gif");
    // load comes before VJComponentInit, the same order the tests' build helper uses.
    a.VJComponentInit(desc.getBeanClass().getName());
    b.VJComponentInit(desc.getBeanClass().getName());
    a.setRunTime(true);
    b.setRunTime(true);
    ((VJImageCanvas)b).setDynamicVisiblePort(true);
    // Port 0 is A's only port, an output trigger, so a mouse release on A reaches B's visible
    // port; the tests show each trigger flips B's visibility.
    a.getPort(0).connect(((VJImageCanvas)b).getCustomPorts()[0]);

    Customizer  vjCustomizer = (Customizer)desc.getCustomizerClass().getDeclaredConstructor().newInstance();
    // The customizer is bound to B, so its tabs change B and leave A alone.
    vjCustomizer.setObject(b);
    Frame     host = show("Visual builder host: A, B and B's customizer", 420,
      (Component)vjCustomizer, new Component[] { a.getUIComponent(), b.getUIComponent() });
    // One listener serves both frames, so closing either prints both saves; System.exit then ends
    // the JVM and the other window closes with it.
    WindowAdapter closer = new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.out.println("A saves: " + a.save());
        System.out.println("B saves: " + b.save());
        System.exit(0);
      }
    };
    builder.addWindowListener(closer);
    host.addWindowListener(closer);
  }

  /**
   * Places the customizer across the top and the canvases left to right below it, in a 390x500
   * frame at (x, 20). The frame is made visible before it is returned, so the caller attaches its
   * listeners to a frame that is already showing.
   */
  static Frame show(String title, int x, Component customizer, Component[] canvases) {
    Frame   frame = new Frame(title);
    Panel   area = new Panel(new FlowLayout(FlowLayout.LEFT));
    for (int i = 0; i < canvases.length; i++)
      area.add(canvases[i]);
    frame.add(customizer, BorderLayout.NORTH);
    frame.add(area, BorderLayout.CENTER);
    frame.setBounds(x, 20, 390, 500);
    frame.setVisible(true);
    return frame;
  }
}
