/*
 * Holds the settings of one fixed-function OpenGL light and sends them to the driver each time
 * drawLight runs. The setters only change the stored arrays and scalars. Nothing reaches OpenGL
 * until the next drawLight, which sends position, colours, spot cone and attenuation for the light
 * id given to the constructor. When the show flag is set, drawLight also draws an unlit marker
 * point at the position and a short line along the spot direction.
 */
package Alvitix;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class LightView {
    /**
     * Homogeneous position: by the OpenGL rule, a w of 0 makes the light directional and a w of 1
     * makes it a point light at x, y, z.
     */
    private float[] light_position = new float[4];
    private float[] light_ambient = new float[4];
    /**
     * Also used as the colour of the marker point drawn when showLights is set.
     */
    private float[] light_diffuse = new float[4];
    private float[] light_specular = new float[4];
    private float[] spot_direction = new float[3];
    private float spot_exponent;
    private float spot_cutoff;
    /**
     * Attenuation factors: OpenGL divides the light by c + l*d + q*d*d for distance d, so the
     * defaults 1, 0, 0 give no falloff with distance.
     */
    private float fat_constant;
    private float fat_linear;
    private float fat_quadratic;
    private int light_number; //GL_LIGHT0, GL_LIGHT1, GL_LIGHT2, GL_LIGHT3, GL_LIGHT4, GL_LIGHT5,
                                                //GL_LIGHT6, GL_LIGHT7
   
    private boolean showLights;
    
    public LightView(int new_light_number) {
        this.light_position[0] = 0;
        this.light_position[1] = 0;
        this.light_position[2] = 0;
        this.light_position[3] = 0;
        // All colours start at zero, so the light adds nothing to the scene until the setters give
        // it colour.
        this.light_ambient[0] = 0;
        this.light_ambient[1] = 0;
        this.light_ambient[2] = 0;
        this.light_ambient[3] = 0;
        this.light_diffuse[0] = 0;
        this.light_diffuse[1] = 0;
        this.light_diffuse[2] = 0;
        this.light_diffuse[3] = 0;
        this.light_specular[0] = 0;
        this.light_specular[1] = 0;
        this.light_specular[2] = 0;
        this.light_specular[3] = 0;
        this.spot_direction[0] = 0;
        this.spot_direction[1] = 0;
        // OpenGL's default direction: a zero one would leave every point outside the cone.
        this.spot_direction[2] = -1;
        // An exponent of 5 concentrates the light toward the cone axis, and the cutoff of 45 is
        // the cone's half-angle in degrees.
        this.spot_exponent = 5;
        this.spot_cutoff = 45;
        this.fat_constant = 1;
        this.fat_linear = 0;
        this.fat_quadratic = 0;
        
        this.light_number = new_light_number;
        this.showLights = false;
    }
    
    public void drawLight(GLAutoDrawable drawable) {
        GL gl = drawable.getGL();
        
        // OpenGL transforms GL_POSITION and GL_SPOT_DIRECTION by the modelview matrix current at
        // this call, so drawLight must run after the camera transform is in place for the light to
        // stay fixed in the scene.
        gl.glLightfv (light_number, GL.GL_POSITION, light_position,0);
        gl.glLightfv (light_number, GL.GL_AMBIENT, light_ambient,0);
        gl.glLightfv (light_number, GL.GL_DIFFUSE, light_diffuse,0);
        gl.glLightfv (light_number, GL.GL_SPECULAR, light_specular,0);
        
        gl.glLightfv (light_number, GL.GL_SPOT_DIRECTION, spot_direction,0);
        gl.glLightf (light_number, GL.GL_SPOT_EXPONENT, spot_exponent);
        gl.glLightf (light_number, GL.GL_SPOT_CUTOFF, spot_cutoff);
        
        gl.glLightf (light_number, GL.GL_CONSTANT_ATTENUATION, fat_constant);
        gl.glLightf (light_number, GL.GL_LINEAR_ATTENUATION, fat_linear);
        gl.glLightf (light_number, GL.GL_QUADRATIC_ATTENUATION, fat_quadratic);
        
        if(showLights) {
            // Lighting is switched off so glColor3f sets the marker colours directly, and it is
            // turned back on at the end of the block.
            gl.glDisable(GL.GL_LIGHTING);
            gl.glColor3f(light_diffuse[0],light_diffuse[1],light_diffuse[2]);
            gl.glPointSize(4);
            gl.glBegin(GL.GL_POINTS);
                gl.glVertex3f(light_position[0],light_position[1],light_position[2]);
            gl.glEnd();
            
            gl.glPointSize(1);
                gl.glColor3f(1,1,1);
            gl.glBegin(GL.GL_LINES);
                gl.glVertex3f(light_position[0],light_position[1],light_position[2]);
                // setSpot stores a unit vector and the constructor's default is (0,0,-1), so this
                // line is one unit long.
                gl.glVertex3f(light_position[0]+spot_direction[0],light_position[1]+spot_direction[1],light_position[2]+spot_direction[2]);
            gl.glEnd();
            gl.glEnable(GL.GL_LIGHTING);
            
        }
    }
    
    public void setPosition (float posX, float posY, float posZ, float posW) {
        this.light_position[0] = posX;
        this.light_position[1] = posY;
        this.light_position[2] = posZ;
        this.light_position[3] = posW;
    }
    public void setAmbient (float cor1, float cor2, float cor3, float cor4) {
        this.light_ambient[0] = cor1;
        this.light_ambient[1] = cor2;
        this.light_ambient[2] = cor3;
        this.light_ambient[3] = cor4;
    }
    public void setDiffuse (float cor1, float cor2,float cor3,float cor4) {
        this.light_diffuse[0] = cor1;
        this.light_diffuse[1] = cor2;
        this.light_diffuse[2] = cor3;
        this.light_diffuse[3] = cor4;
    }
    public void setSpecular (float cor1, float cor2, float cor3, float cor4) {
        this.light_specular[0] = cor1;
        this.light_specular[1] = cor2;
        this.light_specular[2] = cor3;
        this.light_specular[3] = cor4;
    }
    public void setSpot (float directionX, float directionY, float directionZ, float exponent, float cutoff) {
        // Divides each component by the vector length, e.g. (0,-2,0) becomes (0,-1,0). A zero
        // vector gives 0/0, so every component becomes NaN.
        float modulo = (float)Math.sqrt(directionX*directionX + directionY*directionY + directionZ*directionZ);
        this.spot_direction[0] = directionX/modulo;
        this.spot_direction[1] = directionY/modulo;
        this.spot_direction[2] = directionZ/modulo;
        this.spot_exponent = exponent;
        // OpenGL accepts a cutoff from 0 to 90 degrees or exactly 180, and 180 makes the light
        // shine in all directions.
        this.spot_cutoff = cutoff;
    }
    public void setFat (float constant, float linear, float quadratic) {
        this.fat_constant = constant;
        this.fat_linear = linear;
        this.fat_quadratic = quadratic;
    }
    public void setShowLight (boolean newShowLights) {
        this.showLights = newShowLights;
    }
}
