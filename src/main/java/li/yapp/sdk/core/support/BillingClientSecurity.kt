/*
 * Checks a purchase signature in three steps: it rejects empty input, decodes the Base64 key into
 * an X.509 RSA public key, then decodes the Base64 signature and verifies it over the JSON's
 * bytes. Malformed keys and signatures end in false rather than an exception; a missing algorithm
 * is the one case that throws.
 */
package li.yapp.sdk.core.support

import android.util.Base64
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * 購入情報の署名の検証.
 * A purchase is genuine when its JSON was signed (SHA1withRSA) with the key whose public half is
 * the app's Base64 licence key.
 */
class BillingClientSecurity {

    /** False for an empty key, JSON or signature, and for any signature that does not match. */
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) {
            return false
        }
        val key = try {
            generatePublicKey(base64PublicKey)
        } catch (e: IllegalArgumentException) {
            return false
        } catch (e: InvalidKeySpecException) {
            return false
        }
        return verify(key, signedData, signature)
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        // Throws IllegalArgumentException on bad Base64, which verifyPurchase turns into false.
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        // Throws InvalidKeySpecException when the bytes are not an X.509 key.
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return try {
            Signature.getInstance(SIGNATURE_ALGORITHM).run {
                initVerify(publicKey)
                // toByteArray encodes as UTF-8, so the JSON must be exactly the string that was
                // signed; any change to it breaks the match.
                update(signedData.toByteArray())
                verify(signatureBytes)
            }
        } catch (e: NoSuchAlgorithmException) {
            // Unlike the cases below, a missing algorithm propagates as an exception instead of
            // reading as a failed check.
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            // InvalidKeyException when the key cannot verify; SignatureException when the bytes
            // are not a well-formed signature.
            false
        } catch (e: SignatureException) {
            false
        }
    }

    companion object {
        private const val KEY_FACTORY_ALGORITHM = "RSA"
        private const val SIGNATURE_ALGORITHM = "SHA1withRSA"
    }
}
