package lu.alvonor.xtnet.services.xxas.core;

import org.apache.commons.codec.digest.UnixCrypt;

/**
 * Classic DES crypt(3), as found in the password field of passwd and shadow files.
 */
public class Jcrypt {

	/**
	 * @return the salt followed by the 11 characters of the hash of original
	 */
	public static String crypt(String salt, String original) {
		return UnixCrypt.crypt(original, salt);
	}
}
