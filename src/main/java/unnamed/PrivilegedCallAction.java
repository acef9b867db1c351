/*
 * Stateless privileged action, shared through ACTION, whose run returns ov3.D() and may throw
 * IllegalAccessException.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class PrivilegedCallAction implements PrivilegedExceptionAction {
	public static final PrivilegedCallAction ACTION = new PrivilegedCallAction();

	@Override
	public final Object run() throws IllegalAccessException {
		return ov3.D();
	}
}
