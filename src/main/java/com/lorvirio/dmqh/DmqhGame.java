/*
 * Boots the game and drives its frame loop. create fixes the 1080x1920 reference layout and its
 * scale to the real screen, and sets up sound, positions, fonts and the sprite batch. It then
 * reads tuning values and the mute setting, and opens the logo screen. render advances whichever
 * screen GameScreen holds and draws it inside one batch pass. Touches are mapped from device
 * pixels back to reference coordinates before they reach the current screen, and a fling on the
 * game screen becomes a grid move. All configuration lives in public static fields shared with the
 * other classes.
 */
package com.lorvirio.dmqh;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.PropertiesUtils;
import com.lorvirio.dmqh.debug.Debug;
import com.lorvirio.dmqh.debug.DebugInput;
import com.lorvirio.dmqh.game.Dalle;
import com.lorvirio.dmqh.gamelib.GameScreen;
import com.lorvirio.dmqh.gamelib.IBrowser;
import com.lorvirio.dmqh.gamelib.Scene2D;
import com.lorvirio.dmqh.screens.DmqhGameScreen;
import com.lorvirio.dmqh.screens.ScreenGame;
import com.lorvirio.dmqh.utils.Constants;
import com.lorvirio.dmqh.utils.Fonts;
import com.lorvirio.dmqh.utils.GDXButton;
import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.Graphics;
import com.lorvirio.dmqh.utils.Positions;
import com.lorvirio.dmqh.utils.Sounds;

import java.io.FileNotFoundException;
import java.io.IOException;

public class DmqhGame extends ApplicationAdapter implements InputProcessor, GestureDetector.GestureListener {

	public static boolean isDebug = true;
	/**
	 * Key/value pairs read from kit/settings/gameplay.txt in create; the map stays empty if that
	 * file can't be read.
	 */
	public static ObjectMap<String,String> properties;
	public static boolean isAds = false;

	public static Json json;
	/**
	 * Null until create runs; also holds the stored mute flag.
	 */
	public static Preferences prefs;
	public static IBrowser browser;

	
	@Override
	public void create () {

        // The reference sizes must be set before RATIO and decalageX, which read them.
        Scene2D.SCREEN_HEIGHT_BASE = 1920;
        Scene2D.SCREEN_WIDTH_BASE = 1080;

		// Scale comes from the height alone: a 2400-pixel-tall screen gives RATIO = 2400 / 1920 =
		// 1.25, so the layout always fills the full height.
		Scene2D.RATIO = Gdx.app.getGraphics().getHeight() / (float)Scene2D.SCREEN_HEIGHT_BASE;
        // Centres the scaled layout horizontally: on a 1080-wide screen with RATIO 1.25 the layout
        // is 1350 wide, so decalageX = (1080 - 1350) / 2 = -135 and both sides are cropped.
        Graphics.decalageX = (int) ((Gdx.app.getGraphics().getWidth() - Scene2D.SCREEN_WIDTH_BASE * Scene2D.RATIO)/2);

        new Sounds();
        new Positions();
        // Debug's constructor creates the inputs list that tap appends to, so it has to run before
        // any touch arrives.
        new Debug();


        GDXButton.suffix_up = "_off";
        GDXButton.suffix_down = "_on";
        GDXButton.suffix_disabled = "_disabled";

		GDXImage.batch = new SpriteBatch();
        Graphics.initGraphics();


        //FONTS
        try {
            // A missing font list is only logged, and startup carries on without the fonts.
            Fonts fonts = new Fonts("kit/fonts/","kit/fonts/polices.txt");
            fonts.load();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // The detector, not this object, is registered as the processor; it turns raw touches into
        // the GestureListener calls below.
        GestureDetector gd = new GestureDetector(this);
        Gdx.input.setInputProcessor(gd);


        //OPTIONS

        json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        try {
            properties = new ObjectMap<>();
            PropertiesUtils.load(properties,Gdx.files.internal("kit/settings/gameplay.txt").reader());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each key must exist in gameplay.txt: properties.get returns null for a missing key,
        // Float.parseFloat then throws, and create stops here.
        Dalle.speedAppear= Float.parseFloat(properties.get("VITESSE_APPARITION"));
        Dalle.speed = Float.parseFloat(properties.get("VITESSE_DEFILEMENT_DALLES"));
        Constants.VOLUME_ETAPE = Float.parseFloat(properties.get("VOLUME_ETAPE"));
        Constants.VOLUME_FUSION = Float.parseFloat(properties.get("VOLUME_FUSION"));
        Constants.VOLUME_SLIDE = Float.parseFloat(properties.get("VOLUME_SLIDE"));



        prefs = Gdx.app.getPreferences("PREFS_2048");

        // SON
        String string_mute = prefs.getString("mute");

        // A stored "1" means sound on and "0" means muted; any other value, including an absent
        // key, leaves Sounds' own defaults in place.
        if ("1".equals(string_mute)) {
            Sounds.isMute = false;
            Sounds.volumeMute = 1;
        } else if ("0".equals(string_mute)) {
            Sounds.isMute = true;
            Sounds.volumeMute = 0;
        }



        // The screens are built first so that screenLogo is non-null when it is handed to
        // setScreen.
        DmqhGameScreen.initScreens();
        GameScreen.setScreen(DmqhGameScreen.screenLogo);

	}

	
	
	@Override
	public void render () {
		float dt = Gdx.graphics.getDeltaTime();
		
		//LOGIC

        GameScreen.checkScreenChange();
        GameScreen.currentScreen.process(dt);
		
		// DRAW
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // display draws through the shared GDXImage.batch, so it must run between begin and end.
        GDXImage.batch.begin();
        GameScreen.currentScreen.display();
        GDXImage.batch.end();
	    
	}

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }


    //__________________ INPUT PROCESSOR

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        // Converts device pixels to reference coordinates: with RATIO 1.25 and decalageX -135, a
        // touch at (405, 600) maps to ((405 + 135) / 1.25, 600 / 1.25) = (432, 480). Only x is
        // shifted, because only the width is centred.
        int x = (int) ((screenX-Graphics.decalageX)/Scene2D.RATIO);
        int y = (int) (screenY/Scene2D.RATIO);

        GameScreen.currentScreen.onTouchDown(x,y);
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        int x = (int) ((screenX-Graphics.decalageX)/Scene2D.RATIO);
        int y = (int) (screenY/Scene2D.RATIO);

        // Release is forwarded as onTouched, the same call that tap makes.
        GameScreen.currentScreen.onTouched(x,y);
      
        
        
        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    //_____________ GESTURE DETECTOR
	
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {

        // Swipes are ignored unless the game screen is showing and waiting for a move, so a swipe
        // on another screen or in another game state does nothing.
        if(DmqhGameScreen.currentScreen == DmqhGameScreen.screenGame && ScreenGame.state == ScreenGame.stateWaitForPlay) {
            // The larger velocity component picks the axis, and equal magnitudes fall to the
            // vertical branch. Screen y grows downward, so a positive velocityY is a downward
            // swipe.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX > 0) {
                    ScreenGame.grid.moveRight();
                } else {
                    ScreenGame.grid.moveLeft();
                }
            } else {
                if (velocityY > 0) {
                    ScreenGame.grid.moveDown();
                } else {
                    ScreenGame.grid.moveUp();
                }
            }
        }
        // Returns true even when the fling was ignored.
        return true;
    }

    @Override
    public boolean touchDown(float screenX, float screenY, int pointer, int button) {
        // Same mapping as the int-based touchDown; the detector passes float coordinates.
        int x = (int) ((screenX-Graphics.decalageX)/Scene2D.RATIO);
        int y = (int) (screenY/Scene2D.RATIO);

        GameScreen.currentScreen.onTouchDown(x,y);
        
        return true;
    }


    @Override
    public boolean tap(float screenX, float screenY, int count, int button) {

        int x = (int) ((screenX-Graphics.decalageX)/Scene2D.RATIO);
        int y = (int) (screenY/Scene2D.RATIO);

        // Each tap is logged with its time and reference coordinates into Debug.inputs, which
        // saveBug writes out.
        Debug.inputs.add(new DebugInput(System.currentTimeMillis(), x, y));
        GameScreen.currentScreen.onTouched(x,y);
        
        // Returning false reports the tap as unhandled to the detector.
        return false;
    }




    @Override
    public boolean longPress(float x, float y) {
        return false;
    }



    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public void pinchStop() {
    }
	
	
}
