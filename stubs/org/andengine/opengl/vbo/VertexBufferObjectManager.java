// Stand-in for AndEngine's VertexBufferObjectManager: there are no GL buffers to manage.
package org.andengine.opengl.vbo;

/**
 * Empty, unlike AndEngine's, which tracks GL buffers.
 */
public class VertexBufferObjectManager {
}
