/*
 * An About sub-menu holding one text, parked off screen until it slides in.
 */
package com.galsaro.game.m_interface;

import com.galsaro.game.base.BaseScene;
import com.galsaro.game.manager.ResourcesManager;
import com.galsaro.td.game.R;

import org.andengine.entity.text.Text;

/**
 * About sub-menu: a short text about the game.
 */
public class About extends BaseScene {

	public About() {
		attachChild( new Text( 100, 330, ResourcesManager.getInstance().textFont48,
				ResourcesManager.getInstance().activity.getString( R.string.ABOUT_TEXT ),
				ResourcesManager.getInstance().vbom ) );

		// Called after attaching, so the text's x of 100 is stored and the text starts 1180 px to
		// the right.
		prepareAnimation();
	}

	@Override
	public void onBackKeyPressed() {

	}
}
