/*
 * Derives the slope a and intercept b of the line y = a*x + b through a segment's end points,
 * flagging it vertical when x does not change and horizontal when y does not.
 */
package com.lorvirio.dmqh.gamelib;

public class SegmentAffine extends Segment
{
    //Equation y = a*x + b
    public float a;
    public float b;
    
    public boolean isHorizontal=false;
    public boolean isVetrtical=false;

    public SegmentAffine(Point p1, Point p2) {
    	super(p1,p2);
        if (this.p2.x-this.p1.x == 0) isVetrtical=true;
        if (this.p2.y-this.p1.y == 0) isHorizontal=true;
        a = (this.p2.y-this.p1.y)/(this.p2.x-this.p1.x);
        b=this.p1.y-this.a*this.p1.x;
    }
    
    public SegmentAffine(Segment segment) {
    	this(segment.p1,segment.p2);
    }

}
