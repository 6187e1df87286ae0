package standin;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Stand-in for the device's renderer, for the Robolectric host only (see README): GL ES 2.0 and
 * GL10 that compile and link every shader and hand out fresh ids, and draw nothing.
 */
public class StandInGL {
	public static Object create() {
		int[] ids = { 0 };
		return Proxy.newProxyInstance(StandInGL.class.getClassLoader(),
				new Class<?>[] { GL20.class, javax.microedition.khronos.opengles.GL10.class }, (proxy, method, args) -> {
					String name = method.getName();
					Class<?> type = method.getReturnType();
					if (name.equals("glGetString"))
						return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0" : "stand-in";
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer)
						((IntBuffer) args[2]).put(0, (Integer) args[1] == GL20.GL_COMPILE_STATUS
								|| (Integer) args[1] == GL20.GL_LINK_STATUS ? 1 : 0);
					if (name.startsWith("glGen") || name.startsWith("glCreate")) {
						if (type == int.class)
							return ++ids[0];
						if (args.length == 2 && args[1] instanceof IntBuffer) {
							IntBuffer out = (IntBuffer) args[1];
							for (int i = out.position(); i < out.limit(); i++)
								out.put(i, ++ids[0]);
						}
					}
					return type == boolean.class ? Boolean.FALSE : type == int.class ? 0
							: type == float.class ? 0f : type == String.class ? "" : null;
				});
	}
}
