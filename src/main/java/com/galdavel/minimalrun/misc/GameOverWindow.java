/*
 * Builds the game-over panel as an entity tree: a background sprite holding a medal, a hidden
 * new-record badge and two number texts for the run's score and the stored best. Construction
 * reads the best score from the activity's private preferences under "highscore". When the run
 * beats it, the new value is written back at once and the badge is shown. The medal stays on its
 * first tile until displayMedal is called, which picks a tile from the score alone.
 */
package com.galdavel.minimalrun.misc;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdavel.minimalrun.manager.ResourcesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameOverWindow extends Entity {
	
	private Text scoreText;
	private Text highScoreText;
	private TiledSprite medal;
	private Sprite middleWindow;
	private int score;
	private int highScore;
	private Sprite newRecord;
	
	public GameOverWindow(float pX, float pY, VertexBufferObjectManager vbo, Camera camera, int score) {
		super(pX, pY);
		this.score = score;
		attachElements(vbo);
	}
	
	private void attachElements(VertexBufferObjectManager vbo) {
		middleWindow = new Sprite(0,0, ResourcesManager.getInstance().gameOverBottom_region, vbo);
		this.attachChild(middleWindow);
		medal = new TiledSprite(80, 73, ResourcesManager.getInstance().medal_region, vbo);
		medal.setCurrentTileIndex(0);
		newRecord = new Sprite(220, 65, ResourcesManager.getInstance().newRecord_region, vbo);
		newRecord.setVisible(false);
		
		middleWindow.attachChild(medal);
		middleWindow.attachChild(newRecord);
		createText(vbo);
	}
	
	private void createText(VertexBufferObjectManager vbo) {
		
		// The 19-character placeholder sizes the Text's buffer, which is how AndEngine caps what
		// setText can later hold; any int, even "-2147483648", fits.
		scoreText = new Text(300, 115, ResourcesManager.getInstance().smallFont, "0123456789123456789", vbo);
		scoreText.setText(Integer.toString(score));
		
		highScoreText = new Text(300, 25, ResourcesManager.getInstance().smallFont, "0123456789123456789", vbo);
		
		// Get activity preferences
		SharedPreferences settings = ResourcesManager.getInstance().activity.getPreferences(Context.MODE_PRIVATE);
		highScore = settings.getInt("highscore", 0);
		highScoreText.setText(Integer.toString(highScore));
		// The x offset uses the width measured after setText, so each text is placed only once its
		// digits are set; a three-digit score is shifted further left than a one-digit one.
		scoreText.setPosition(middleWindow.getWidth()-50-(scoreText.getWidth()/2), 112);
		
		// A tie keeps the stored value and leaves the badge hidden; only a strictly higher score
		// is committed.
		if (score > highScore) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("highscore", score);
			editor.commit();
			highScore = settings.getInt("highscore", 0);
			highScoreText.setText(Integer.toString(highScore));
			highScoreText.setPosition(middleWindow.getWidth()-50-(highScoreText.getWidth()/2), 32);
		
			// Display new record
			newRecord.setVisible(true);
		}
		highScoreText.setPosition(middleWindow.getWidth()-50-(highScoreText.getWidth()/2), 32);
		middleWindow.attachChild(scoreText);
		middleWindow.attachChild(highScoreText);
	}
	
	public void displayMedal() {
		if (score>=10 && score<25) {
			medal.setCurrentTileIndex(1);
		}
		else if (score>=25 && score<50) {
			medal.setCurrentTileIndex(2);
		}
		else if (score >= 50 && score<100) {
			medal.setCurrentTileIndex(3);
		}
		else if (score >= 100) {
			medal.setCurrentTileIndex(4);
		}
	}
}
