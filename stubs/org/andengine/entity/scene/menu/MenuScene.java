// Stand-in for AndEngine's MenuScene (the engine is not rebuilt): a child scene in camera coordinates whose
// items are selected on a touch and clicked when the touch is lifted on them.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}

	private final Camera camera;
	private final ArrayList<IMenuItem> menuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener onMenuItemClickListener;
	private IMenuItem selectedMenuItem;

	public MenuScene(Camera pCamera) {
		camera = pCamera;
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		menuItems.add(pMenuItem);
		attachChild(pMenuItem);
	}

	/**
	 * Items keep the positions that the callers set; no layout animation is played.
	 */
	public void buildAnimations() {
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
		onMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX() - camera.getXMin();
		float y = pSceneTouchEvent.getY() - camera.getYMin();
		int action = pSceneTouchEvent.getAction();
		if (selectedMenuItem != null && action != TouchEvent.ACTION_DOWN && action != TouchEvent.ACTION_MOVE) {
			selectedMenuItem.onUnselected();
			selectedMenuItem = null;
		}
		for (IMenuItem menuItem : menuItems) {
			if (menuItem.contains(x, y)) {
				if (action == TouchEvent.ACTION_UP) {
					float[] local = menuItem.convertSceneToLocalCoordinates(x, y);
					return onMenuItemClickListener != null
							&& onMenuItemClickListener.onMenuItemClicked(this, menuItem, local[0], local[1]);
				}
				if (action != TouchEvent.ACTION_CANCEL && selectedMenuItem != menuItem) {
					if (selectedMenuItem != null) {
						selectedMenuItem.onUnselected();
					}
					selectedMenuItem = menuItem;
					menuItem.onSelected();
				}
				return true;
			}
		}
		return false;
	}
}
