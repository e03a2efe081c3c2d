/*
 * Draws one image at offset (x, y), clipped to a width by height area, and turns each mouse-up on
 * the canvas into an Action_Event for its ActionJSCompat listeners. Every constructor and clear()
 * go through the six-argument setImage. That method picks the image observer, which is the canvas
 * unless one is given, and stores the geometry that paint and the size methods use. If the image
 * is not yet loaded, prepareImage starts loading it, and imageUpdate repaints once ALLBITS
 * arrives.
 */
package connect.widgets;

import COM.elrorio.compat102.ActionJSCompatEvent;
import COM.elrorio.compat102.ActionJSCompatListener;
import COM.elrorio.compat102.fake11.Action_Event;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;
import java.util.Vector;

import sunw.io.Serializable;

public class ImageCanvas extends Canvas implements Serializable {

	// Instance Variables
	private transient Image img;   
	/**
	 * Observer handed to drawImage; set to this canvas whenever setImage receives null.
	 */
	private ImageObserver imgO;   
	private int x,y,width,height;  
	private Vector listeners = new Vector();

	public ImageCanvas() {
		setImage(null, null, 0, 0, 0, 0);
	}

	public ImageCanvas(Image img, int w, int h) {
		setImage(img, null, 0, 0, w, h);
	}

	public ImageCanvas(Image img, ImageObserver imgO, int x, int y, int w, int h) {
		setImage(img, imgO, x, y, w, h);
	}

	public void setImage(Image img, int w, int h) {
		setImage(img, null, 0, 0, w, h);
	}

	public void setImage(Image img, ImageObserver imgO, int x, int y, int w, int h) {

		// Set the image and observer
		this.img = img;

		if (imgO == null)
			this.imgO = this;
		else
			this.imgO = imgO;

		// Check to see if the image is loaded, if not, prepare it
		if (img != null) {
			// Any status flag from checkImage counts as ready and forces an immediate repaint
			// through imageUpdate; a result of zero starts loading with the chosen observer.
			if (checkImage(img,this.imgO) > 0)
				imageUpdate(img, ALLBITS, 0, 0, 0, 0);
			else
				prepareImage(img, this.imgO);
		}

		// Reshape the component to hold the image
		resize(w,h);

		// Set other instance vars
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
	}

	public Image getImage() {
		return img;   
	}

	/**
	 * Partial updates do nothing and return true so updates keep coming; once ALLBITS is present
	 * it repaints and returns false, telling the producer no further updates are needed.
	 */
	public boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h) {
		if ((infoflags & ALLBITS) == ALLBITS)
			repaint();
		else
			return true;

		return false;
	}

	public void clear() {
		Graphics g = getGraphics();
		g.clearRect(x,y,width,height);   // Erase Canvas
		g.dispose();
		// Drops the image but passes the stored width and height, so the canvas keeps its size
		// after being erased.
		setImage(null, width, height);      // Clear Image
	}

	public void paint(Graphics g) {

		// Clip the area to be redrawn
		g.clipRect(x, y, width, height);

		// Render the image if one is available
		if (img != null) 
			g.drawImage(img, x, y, imgO);
	}

	public synchronized Dimension preferredSize() {
		return getPreferredSizeImpl();   
	}

	public synchronized Dimension getPreferredSize() {
		return getPreferredSizeImpl();   
	}

	private synchronized Dimension getPreferredSizeImpl() {
		final Dimension size = size();   
		// The preferred size is never smaller than the current size; e.g. x 5 and width 32 with a
		// current width of 20 gives 37, while a current width of 50 gives 50.
		return new Dimension(Math.max(x+width,size.width),Math.max(y+height,size.height));
	}

	public synchronized Dimension minimumSize() {
		return getMinimumSizeImpl();   
	}

	public synchronized Dimension getMinimumSize() {
		return getMinimumSizeImpl();   
	}

	private synchronized Dimension getMinimumSizeImpl() {
		// The minimum is exactly the image area plus its offset, e.g. x 5, width 32 gives 37.
		return new Dimension(x+width,y+height);
	}

	public synchronized boolean handleEvent(Event e) {
		// Only a mouse-up aimed at this canvas fires the listeners, and it returns true so the
		// event is consumed; everything else goes to the superclass.
		if ((e.target == this) && (e.id == Event.MOUSE_UP)) {
			notifyActionListeners(new Action_Event(this, 10700, null));
			return true;    
		}

		return super.handleEvent(e);
	}

	public synchronized void addActionJSCompatListener(ActionJSCompatListener l) {
		listeners.addElement(l);
	}

	public synchronized void removeActionJSCompatListener(ActionJSCompatListener l) {
		listeners.removeElement(l);
	}

	protected void notifyActionListeners(ActionJSCompatEvent e) {
		Vector     targets;

		synchronized(this) {
			// Snapshot under the lock, so listeners changed during dispatch do not affect this
			// loop.
			targets = (Vector) listeners.clone();
		}

		for (int i = 0; i < targets.size(); i++) {
			((ActionJSCompatListener)targets.elementAt(i)).actionPerformed(e);
		}
	}
}
