package lu.alvonor.xtnet.services.xxas.core;

import org.apache.commons.codec.digest.Crypt;

/**
 * crypt(3), as found in the password field of passwd and shadow files: classic DES, or the scheme
 * that a "$1$", "$5$" or "$6$" prefix of the salt names.
 */
public class Jcrypt {

	/**
	 * @param salt the stored hash, or its salt
	 * @return the hash of original, in the form of the stored hash
	 */
	public static String crypt(String salt, String original) {
		return Crypt.crypt(original, salt);
	}
}
