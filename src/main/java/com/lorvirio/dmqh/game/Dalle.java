/*
 * A grid tile that animates between cells. pop fades it in from transparent, and move records a
 * target cell and a unit direction. logic, called with the elapsed time, advances the fade or
 * slides the tile until it passes the target. stop then removes whatever tile the grid holds at
 * the target and snaps this one to that cell. The tile's value is read from the shared static grid
 * at its (i, j), and draw renders the image at a y-flipped, RATIO-scaled position.
 */
package com.lorvirio.dmqh.game;

import com.lorvirio.dmqh.gamelib.DrawableObject;
import com.lorvirio.dmqh.gamelib.Position;
import com.lorvirio.dmqh.gamelib.Scene2D;
import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.Graphics;

public class Dalle extends DrawableObject {


    public static float SIZE = 256;

    /**
     * Reference units per second while sliding; set from the settings at startup.
     */
    public static float speed;
    /**
     * Alpha gained per second while popping: a value of 2 makes the fade-in last half a second.
     */
    public static float speedAppear = 0;


    public static boolean isDebug = false;

    public GDXImage image;
    public int i;
    public int j;
    /**
     * Shared by every tile; must be set before stop, getValue, setValue or toString run.
     */
    public static Grid grid;
    public State state;

    public static enum State{
        POPING,STATIC,MOVING,EXPLODING
    }

    protected int start_i;
    protected int start_j;
    protected int end_i;
    protected int end_j;

    protected boolean isVisible = true;
    protected float alpha = 1;


    protected int dx = 0;
    protected int dy = 0;
    protected Position endPosition = new Position();

    public Dalle (int i, int j){

        setVisible(true);

    }

    public Dalle(GDXImage image, int i, int j, int value){
        this(i,j);

            this.image = image;
        setCoords(i,j);
    }

    public void init(){

    }

    public void move(int i, int j, int end_i, int end_j) {
        this.start_i = i;
        this.start_j = j;
        this.end_i = end_i;
        this.end_j = end_j;
        this.endPosition = Graphics.getGridPosition(end_i,end_j);

        // Only the sign is kept, so move(0,0,2,0) gives dx = 1 and dy = 0. logic tests dx first,
        // so a target differing on both axes slides along x only.
        dx = (int) Math.signum(this.end_i - this.start_i);
        dy = (int) Math.signum(this.end_j - this.start_j);

        state = State.MOVING;
    }

    private void stop() {

        dx = 0;
        dy = 0;
        state = State.STATIC;
        // A tile already holding the end cell is removed from the grid before this one takes that
        // cell.
        Dalle dalle = grid.getDalle(end_i,end_j);
        if(dalle != null) {
            grid.remove(dalle);
        }
        // Snaps to the exact cell position, undoing the overshoot that triggered stop.
        setCoords(end_i,end_j);
    }

    public void setCoords(int i, int j) {
        this.i = i;
        this.j = j;
        Graphics.setGridPosition(this, i,j);
    }


    public Position getPositionScale() {
        positionScaled.x = getPosition().x * Scene2D.RATIO;

        // Flips from a top-left origin to the bottom-left origin SpriteBatch draws in: with RATIO
        // 1, y = 100 and a 256-pixel-high image give 1920 - 100 - 256 = 1564.
        positionScaled.y = (Scene2D.SCREEN_HEIGHT_BASE - getPosition().y - image.getHeight()) * Scene2D.RATIO;

        return positionScaled;
    }

    @Override
    public boolean isVisible(){
        return isVisible;
    }

    @Override
    public void setVisible(boolean b) {
        isVisible = b;
    }

    public int getValue(){
        return grid.getValue(i,j);
    }

    public void setValue(){
        int value = getValue();
        // A value of zero or less keeps the current image.
        if(value >0) {
            this.image = grid.getImage(value);
        }

    }

    public void logic(float dt) {
        // STATIC and EXPLODING have no per-frame work here.
        switch(state) {
            case POPING:
                alpha +=speedAppear * dt;
                if (alpha > 1){
                    alpha = 1;
                    state = State.STATIC;
                }

                break;


            case MOVING:

                // Each frame moves speed * dt along the axis. The test is for passing the target,
                // not reaching it, because a step rarely lands exactly on it.
                if(dx > 0){
                    getPosition().x += speed * dx * dt;
                    if(getPosition().x > endPosition.x){
                        stop();

                    }
                } else if(dx < 0) {
                    getPosition().x += speed * dx * dt;
                    if(getPosition().x < endPosition.x){
                        stop();

                    }
                } else if(dy > 0) {
                    getPosition().y += speed * dy * dt;
                    if(getPosition().y > endPosition.y){
                        stop();

                    }
                } else if(dy < 0) {
                    getPosition().y += speed * dy * dt;
                    if(getPosition().y < endPosition.y){
                        stop();

                    }
                }
                break;
        }

    }

    public boolean hasSameCoords(Dalle dalle) {

        // Compares grid indices, not pixel positions, so a tile still sliding counts as being at
        // its old cell.
        return this.i == dalle.i && this.j == dalle.j;
    }




    public void pop() {

        state = State.POPING;
        alpha = 0;
    }

    @Override
    public void draw() {
        if(isVisible) {
            Position p2draw = getPositionScale();

            image.setAlpha(alpha);
            image.draw(p2draw.x,p2draw.y);

        }
    }

    @Override
    public String toString() {
        return "<i="+this.i + " j=" + this.j + " v= " + getValue() +" state = " + this.state+">";
    }
}
