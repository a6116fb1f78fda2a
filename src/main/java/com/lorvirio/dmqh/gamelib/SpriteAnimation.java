/*
 * Plays a frame animation laid out in one of three ways: a folder with one image per frame, one
 * sheet holding every frame in a square grid, or several sheets played one after another (isBig).
 * Constructors and init fill texturedRectangles through load, one SpriteTexturedRectangle per
 * image, and texturedRectangle points at the one drawn. run advances time each tick and picks the
 * frame, and draw renders texturedRectangle. Transient fields are not serialized, so a restored
 * instance needs init to rebuild them from path, name, isFolder, isBig and the two string fields
 * before run or draw.
 */
package com.lorvirio.dmqh.gamelib;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.FileNotFoundException;

/**
 * A Sprite animation created with texture provided in a folder
 *
 */
public class SpriteAnimation extends Animation
{
	/**
	 * Sheet names and frame counts of a multi-sheet animation, each followed by a space; init
	 * splits them back into arrays because the texture objects are transient.
	 */
	public String anims_array;
	public String numberFrames_array;	
	public transient SpriteTexturedRectangle[] texturedRectangles;
	/**
	 * Index into texturedRectangles of the sheet in play; nextTexture moves it forward and wraps
	 * it to 0.
	 */
	protected int currentTextureIndex=0;
	public String path;
  	/**
  	 * When set, run plays each sheet's frames from last to first.
  	 */
  	public boolean isRevert=false;
  	/**
  	 * When set, draw and drawFrame call drawRevert instead of draw.
  	 */
  	public transient boolean isMirror=false;
  	public boolean isBig = false;
  	public boolean isFolder=false;

  	public transient SpriteTexturedRectangle texturedRectangle;
  	
 	public SpriteAnimation() {}
	
 	public SpriteAnimation(String name) {
 		this.name=name;
 	}
 	

 	/**
 	 * Create sprite frome a folder containing one frame per texture file.
 	 * @param path The folder containing textures
 	 * @param fps Frame per seconds
 	 */
 	public SpriteAnimation(String path,float fps) {
 		// Lists the folder through libGDX internal files, whereas init lists the same path through
 		// Resource.iLoader.
 		FileHandle[] list = Gdx.files.internal(path).list();
 		// Frame order follows the directory listing order; an empty folder leaves no frame 0 and
 		// the constructor's last line throws.
 		this.numberFrames=list.length; 
 		this.texturedRectangles= new SpriteTexturedRectangle[numberFrames];
		this.fps=fps;
		// Duration is frames over fps: 12 files at 6 fps last 2 seconds.
		this.TOTAL_TIME=numberFrames/fps;
		this.path=path;	
		this.isFolder=true;	
		
		for (int i = 0; i < numberFrames; i++) {		
			String anim =  list[i].name();		
			texturedRectangles[i]=Scene2D.igl.createSpriteTexture();
			texturedRectangles[i].spriteAnimation=this;
			

			try {
				texturedRectangles[i].setTexture(Scene2D.igl.textureLoader().loadTexture2D(path+"/"+anim));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}	
			
			// Each file is one whole frame, so columns is 1 and the frame size is the image size
			// times RATIO.
			texturedRectangles[i].columns=1;
			texturedRectangles[i].width=texturedRectangles[i].texture.imageWidth/texturedRectangles[i].columns; 
			texturedRectangles[i].height=texturedRectangles[i].texture.imageHeight/texturedRectangles[i].columns;
			texturedRectangles[i].width*=Scene2D.RATIO; 
			texturedRectangles[i].height*=Scene2D.RATIO;
		}
		this.texturedRectangle=texturedRectangles[0];
		
 	}
 	
	/**
	 * An int last argument selects the fps constructor below instead, so (path, name, 8, 2f)
	 * spreads 8 frames over 2 seconds at 4 fps while (path, name, 8, 2) plays at 2 fps.
	 */
	public SpriteAnimation(String path,String _name,int _nbframes,float time) {
		this.path=path;
		this.name=_name;	
		this.numberFrames=_nbframes;
		// The frames are spread over the time given, so TOTAL_TIME in load comes back to it.
		this.fps=_nbframes/time;
		// A single sheet needs one slot, which load fills.
		texturedRectangles= new SpriteTexturedRectangle[1];
		load(path,_name);		
	}
	
	/**
	 * @param _fps Number of frames per second
	 */
	public SpriteAnimation(String _path,String _name,int _nbframes,int _fps) {
		this.path=_path;
		this.name=_name;	
		this.numberFrames=_nbframes;
		texturedRectangles= new SpriteTexturedRectangle[1];
		this.fps=_fps;
		
		load(_path,_name);
	}
	
	public SpriteAnimation(String path,String name,String[] files,int[] nbframes,int _fps) {
		this.path=path;
		this.name=name;	
		// numberFrames accumulates the counts of all sheets, so counts {4, 6} give 10; load gives
		// each sheet its own count.
		for (int i = 0; i < nbframes.length; i++) {
			this.numberFrames+=nbframes[i];
		}
		this.fps=_fps;
		isBig=true;
		texturedRectangles= new SpriteTexturedRectangle[files.length];
		load(path,files,nbframes);

	}
		
	
	/**
	 * Fills slots 0 to names.length-1, so the caller must size texturedRectangles to names.length
	 * first; it also rebuilds anims_array and numberFrames_array from the arguments, which init
	 * later parses.
	 */
	public void load(String path,String[] names,int[] nbframes) {
		this.path=path;
		anims_array="";
		numberFrames_array="";

		for (int i = 0; i < names.length; i++) {
			anims_array+=names[i]+" ";
			numberFrames_array+=nbframes[i]+" ";
			
			texturedRectangles[i]=Scene2D.igl.createSpriteTexture();
			texturedRectangles[i].spriteAnimation=this;
			

			try {
				texturedRectangles[i].setTexture(Scene2D.igl.textureLoader().loadTexture2D(path+"/"+names[i]+".png"));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
		
			texturedRectangles[i].numberFrames=nbframes[i];
			// Frames sit in a grid of ceil(sqrt(n)) columns and as many rows: 5 frames give 3
			// columns, so a 300x300 image yields 100x100 frames before scaling by RATIO.
			texturedRectangles[i].columns=(int)Math.ceil(Math.sqrt(nbframes[i]));
			texturedRectangles[i].width=texturedRectangles[i].texture.imageWidth/texturedRectangles[i].columns; 
			texturedRectangles[i].height=texturedRectangles[i].texture.imageHeight/texturedRectangles[i].columns;
			texturedRectangles[i].width*=Scene2D.RATIO; 
			texturedRectangles[i].height*=Scene2D.RATIO;
			// Per-sheet duration at the shared fps: 6 frames at 12 fps last 0.5 seconds, after
			// which run ends the sheet or moves on.
			texturedRectangles[i].TOTAL_TIME=texturedRectangles[i].numberFrames/fps;
			
			
		}
		this.texturedRectangle=texturedRectangles[0];
	}
	
	
	/**
	 * Loads the single sheet into slot 0; texturedRectangles must already have a slot, and
	 * numberFrames and fps must be set first because the grid and TOTAL_TIME come from them.
	 */
	public void load(String path,String name) {
		this.path=path;
		texturedRectangles[0]=Scene2D.igl.createSpriteTexture();
		texturedRectangles[0].spriteAnimation=this;
		
		try {
			texturedRectangles[0].setTexture(Scene2D.igl.textureLoader().loadTexture2D(path+"/"+name+".png"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		texturedRectangles[0].numberFrames=numberFrames;
		texturedRectangles[0].columns=(int)Math.ceil(Math.sqrt(numberFrames));
		texturedRectangles[0].width=texturedRectangles[0].texture.imageWidth/texturedRectangles[0].columns; 
		texturedRectangles[0].height=texturedRectangles[0].texture.imageHeight/texturedRectangles[0].columns;
		texturedRectangles[0].width*=Scene2D.RATIO; 
		texturedRectangles[0].height*=Scene2D.RATIO;
		texturedRectangles[0].TOTAL_TIME=texturedRectangles[0].numberFrames/fps;
		this.texturedRectangle=texturedRectangles[0];
	}
	
	/**
	 * Rebuilds the transient textures from the stored fields, checking folder mode first, then
	 * multi-sheet, then single sheet.
	 */
	public void init() {
		if (isFolder) {
			
			String[] list=Resource.iLoader.listFiles(path);
	 		this.numberFrames=list.length; 
	 		this.texturedRectangles= new SpriteTexturedRectangle[numberFrames];
			this.TOTAL_TIME=numberFrames/fps;
			
			for (int i = 0; i < numberFrames; i++) {		
				String anim =  list[i];		
				texturedRectangles[i]=Scene2D.igl.createSpriteTexture();
				texturedRectangles[i].spriteAnimation=this;
				

				try {
					texturedRectangles[i].setTexture(Scene2D.igl.textureLoader().loadTexture2D(path+"/"+anim));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}	
				
				texturedRectangles[i].columns=1;
				texturedRectangles[i].width=texturedRectangles[i].texture.imageWidth/texturedRectangles[i].columns; 
				texturedRectangles[i].height=texturedRectangles[i].texture.imageHeight/texturedRectangles[i].columns;
				texturedRectangles[i].width*=Scene2D.RATIO; 
				texturedRectangles[i].height*=Scene2D.RATIO;
			}
			this.texturedRectangle=texturedRectangles[0];
	
	
		}
		else
		if (isBig) {
			// split drops trailing empty strings, so "a b " gives two names; the counts must have
			// at least as many entries, since load reads one per name.
			String[] names=anims_array.split(" ");
			String[] frames_str=numberFrames_array.split(" ");
			int[] frames_int=new int[frames_str.length];
			for (int i = 0; i < frames_str.length; i++) {
				frames_int[i]=Integer.parseInt(frames_str[i]);				
			}
			this.texturedRectangles= new SpriteTexturedRectangle[names.length];
			load(path,names,frames_int);
		}
		else {
			texturedRectangles=new SpriteTexturedRectangle[1];
			load(path,name);
		}
	}
	
	/**
	 * Advances by delta seconds and does nothing once finished. In folder mode the frame index
	 * picks the image; otherwise the frame lives inside the current sheet, which changes when its
	 * time runs out.
	 */
	public void run(float delta) {
		if (!finished)
		{
				if (!isRevert) {
					
					if (isFolder) {
						time+=delta;
						// The image is picked from currentFrame as computed at the end of the
						// previous call, before this tick's time is checked; setCurrentFrame then
						// updates it for the next call.
						currentTextureIndex=this.currentFrame;
						texturedRectangle=texturedRectangles[currentTextureIndex];
						if ((time>TOTAL_TIME) || (currentFrame>numberFrames-1)) {
							if (isLoop) {
								currentTextureIndex=0;
								this.currentFrame=0;
								this.time=0;
							}
							else {
								currentFrame=numberFrames-1;
								finished=true;	
								return;
							}
						}
						setCurrentFrame();	
					}
					else {
						texturedRectangle.time+=delta;
						// Frame within the sheet from elapsed time: at fps 10 and time 0.25 the
						// frame is 2.
						texturedRectangle.currentFrame= ((int)(fps*texturedRectangle.time));				
							if ((texturedRectangle.time>texturedRectangle.TOTAL_TIME) ||(texturedRectangle.currentFrame>texturedRectangle.numberFrames-1)) {
								if (isLoop) {
									texturedRectangle.currentFrame=0;
									texturedRectangle.time=0f;
									// Looping rewinds this sheet and then moves to the next one,
									// back to the first after the last.
									if (texturedRectangles.length>1)
										texturedRectangle=nextTexture();						
								} else {
									texturedRectangle.currentFrame=texturedRectangle.numberFrames-1;	
									// A sheet that ends hands on to the next one; the last one ends
									// the animation.
									if (currentTextureIndex<texturedRectangles.length-1)
										texturedRectangle=nextTexture();
									else
										finished=true;	
								}
							}	
					}
				}		
				else {
					texturedRectangle.time+=delta;
					// Counts down from the sheet's last frame: with 8 frames at fps 10 and time
					// 0.25 the frame is 8-1-2 = 5.
					texturedRectangle.currentFrame=texturedRectangle.numberFrames-1-((int)(fps*texturedRectangle.time));
						if ((texturedRectangle.time>texturedRectangle.TOTAL_TIME) ||(texturedRectangle.currentFrame<0)) {
							if (isLoop) {
								texturedRectangle.currentFrame=texturedRectangle.numberFrames-1;	
								texturedRectangle.time=0f;
								if (texturedRectangles.length>1)
									texturedRectangle=nextTexture();	
							} else if (currentTextureIndex<texturedRectangles.length-1)
								texturedRectangle=nextTexture();
							else finished=true;	
						}	
					
				}
				
		}	
	}
	
	protected void setCurrentFrame() {
		// Truncates fps*time, so at fps 10 a time of 0.39 gives frame 3.
		currentFrame=((int)(fps*time));	
	}
	
	/**
	 * Folder mode returns the shared counter; with several sheets it returns the sum of each
	 * sheet's own currentFrame, so 3 and 2 give 5.
	 */
	public int getCurrentFrame() {
		int currentFrame=0;
		if (isFolder) {
			currentFrame=this.currentFrame;
		}
		else {
			if (texturedRectangles.length>1) {
				for (int i = 0; i < texturedRectangles.length; i++) {
					currentFrame+=texturedRectangles[i].currentFrame;			
				}			
			}
			else {
				currentFrame=texturedRectangle.currentFrame;
			}
		}	
		return currentFrame;
	}
	
	public float getTotalTime() {
		// With more than one rectangle the durations are summed.
		if (texturedRectangles.length>1) {
			float TOTAL_TIME=0;
			for (int i = 0; i < texturedRectangles.length; i++) {
				TOTAL_TIME+=texturedRectangles[i].TOTAL_TIME;			
			}
			return TOTAL_TIME;
		}
		else {
			return texturedRectangle.TOTAL_TIME;
		}
		
	}
	
	
	/**
	 * Wraps past the end: with 3 sheets, index 2 becomes 0.
	 */
	private SpriteTexturedRectangle nextTexture() {
		currentTextureIndex++;
		if (currentTextureIndex==texturedRectangles.length)
			currentTextureIndex=0;
		return texturedRectangles[currentTextureIndex];
	}
	
	/**
	 * Rewinds every sheet and the shared counters and clears finished; currentTextureIndex and
	 * texturedRectangle stay as they are, so play resumes on the sheet last in use.
	 */
	public void start() {	
		finished=false;
		for (int i = 0; i < texturedRectangles.length; i++) {
			texturedRectangles[i].currentFrame=0;
			texturedRectangles[i].time=0f;
		}
		currentFrame=0;
		time=0;
	}
	
	
	/**
	 * Rewinds like start but sets finished, so run does nothing until start is called.
	 */
	public void stop() {
		finished=true;
		for (int i = 0; i < texturedRectangles.length; i++) {
			texturedRectangles[i].currentFrame=0;
			texturedRectangles[i].time=0f;
		}
		currentFrame=0;
		time=0;
	}
	
	public boolean isFinished() {
		return finished;
	}
	
	public void resetAlpha() {
		for (int i =0 ; i< texturedRectangles.length; i++)		
		texturedRectangles[i].color.alpha=1.0f;
	}
	
	public SpriteTexturedRectangle getFrame(int index) {
		return texturedRectangles[index];
	}
	
	/**
	 * Draws the given slot whatever run selected, with blending on just for this draw.
	 */
	public void drawFrame(int index) {
		Scene2D.igl.glEnable(IGL.GL_BLEND);	
		if (!isMirror)
			texturedRectangles[index].draw();
		else 
			texturedRectangles[index].drawRevert();
		Scene2D.igl.glDisable(IGL.GL_BLEND);	
	}
	
	/**
	 * Blending is turned on for the draw and off again afterwards.
	 */
	public void draw() {
		Scene2D.igl.glEnable(IGL.GL_BLEND);
		if (!isMirror)
			texturedRectangle.draw();
		else 
			texturedRectangle.drawRevert();
		Scene2D.igl.glDisable(IGL.GL_BLEND);
	}

		
	
	public String toString() {
		return "<name: "+name+", nbframes: "+numberFrames+", fps: "+fps+">";
	}
}
