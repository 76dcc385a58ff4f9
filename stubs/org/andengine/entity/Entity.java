// Stand-in for AndEngine's Entity (GLES2-AnchorCenter; the engine is not rebuilt, nothing is drawn): position
// of the anchor (the centre unless set) with y growing upward, size, scale, alpha, colour, visibility, children,
// update handlers and entity modifiers, updated once a frame.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

public class Entity implements IEntity {
	private float x;
	private float y;
	private float width;
	private float height;
	private float anchorCenterX = 0.5f;
	private float anchorCenterY = 0.5f;
	private float rotation;
	private float scaleX = 1;
	private float scaleY = 1;
	private float alpha = 1;
	private Color color = Color.WHITE;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private boolean cullingEnabled;
	private IEntity parent;
	private final ArrayList<IEntity> children = new ArrayList<IEntity>();
	private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> entityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
		this(0, 0);
	}

	public Entity(float pX, float pY) {
		this(pX, pY, 0, 0);
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
	}

	@Override
	public float getX() {
		return x;
	}

	@Override
	public float getY() {
		return y;
	}

	@Override
	public void setY(float pY) {
		y = pY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public float getHeight() {
		return height;
	}

	protected void setSize(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public void setAnchorCenter(float pAnchorCenterX, float pAnchorCenterY) {
		anchorCenterX = pAnchorCenterX;
		anchorCenterY = pAnchorCenterY;
	}

	@Override
	public void setRotation(float pRotation) {
		rotation = pRotation;
	}

	public float getScaleX() {
		return scaleX;
	}

	@Override
	public void setScale(float pScale) {
		scaleX = pScale;
		scaleY = pScale;
	}

	public float getAlpha() {
		return alpha;
	}

	@Override
	public void setAlpha(float pAlpha) {
		alpha = pAlpha;
	}

	public void setColor(Color pColor) {
		color = pColor;
		alpha = pColor.getAlpha();
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean pVisible) {
		visible = pVisible;
	}

	public boolean isIgnoreUpdate() {
		return ignoreUpdate;
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		ignoreUpdate = pIgnoreUpdate;
	}

	public void setCullingEnabled(boolean pCullingEnabled) {
		cullingEnabled = pCullingEnabled;
	}

	@Override
	public void setParent(IEntity pEntity) {
		parent = pEntity;
	}

	public void attachChild(IEntity pEntity) {
		// A child that already has a parent is simply re-parented here, unlike AndEngine, which
		// throws IllegalStateException.
		pEntity.setParent(this);
		children.add(pEntity);
	}

	public int getChildCount() {
		return children.size();
	}

	public IEntity getChildByIndex(int pIndex) {
		return children.get(pIndex);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		updateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		entityModifiers.add(pEntityModifier);
	}

	/**
	 * Rotation is stored but ignored by both conversions, unlike AndEngine, whose scene transform
	 * also applies it.
	 */
	@Override
	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		float parentX = x + (pX - anchorCenterX * width) * scaleX;
		float parentY = y + (pY - anchorCenterY * height) * scaleY;
		return parent == null ? new float[] {parentX, parentY} : parent.convertLocalToSceneCoordinates(parentX, parentY);
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] parentCoordinates = parent == null ? new float[] {pX, pY} : parent.convertSceneToLocalCoordinates(pX, pY);
		return new float[] {(parentCoordinates[0] - x) / scaleX + anchorCenterX * width,
				(parentCoordinates[1] - y) / scaleY + anchorCenterY * height};
	}

	@Override
	public float[] getSceneCenterCoordinates() {
		return convertLocalToSceneCoordinates(width / 2, height / 2);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (!ignoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Runs the modifiers, then the update handlers, then the children; each over a copy, since a handler may
	 * unregister itself or register another during the pass.
	 */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : entityModifiers.toArray(new IEntityModifier[0])) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
				entityModifiers.remove(modifier);
			}
		}
		for (IUpdateHandler updateHandler : updateHandlers.toArray(new IUpdateHandler[0])) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (IEntity child : children.toArray(new IEntity[0])) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
