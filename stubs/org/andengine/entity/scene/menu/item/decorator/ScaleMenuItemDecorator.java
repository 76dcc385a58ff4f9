// Stand-in for AndEngine's ScaleMenuItemDecorator (the engine is not rebuilt): holds its menu item as a child,
// is placed where the item shows, and scales it up while it is selected.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {
	private final IMenuItem menuItem;
	private final float selectedScale;
	private final float unselectedScale;

	public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
		menuItem = pMenuItem;
		selectedScale = pSelectedScale;
		unselectedScale = pUnselectedScale;
		attachChild(pMenuItem);
		setScale(pUnselectedScale);
	}

	@Override
	public int getID() {
		return menuItem.getID();
	}

	@Override
	public boolean contains(float pX, float pY) {
		return menuItem.contains(pX, pY);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return menuItem.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	@Override
	public void onSelected() {
		setScale(selectedScale);
		menuItem.onSelected();
	}

	@Override
	public void onUnselected() {
		setScale(unselectedScale);
		menuItem.onUnselected();
	}
}
