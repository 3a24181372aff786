package com.sun.opengl.util;

/**
 * Stand-in for the JOGL 1 API over JOGL 2: JOGL 2's GLUT has the same glutBitmapString and
 * BITMAP_TIMES_ROMAN_24 that the game calls.
 */
public class GLUT extends com.jogamp.opengl.util.gl2.GLUT {
}
