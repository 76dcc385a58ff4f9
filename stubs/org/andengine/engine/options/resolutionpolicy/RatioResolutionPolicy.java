// Stand-in for AndEngine's RatioResolutionPolicy (no renderer here): touches are scaled from the view's size to
// the camera's whatever the view's ratio.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
