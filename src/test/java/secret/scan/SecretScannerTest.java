/*
 * Implements the scanner contract in Java and tests the inherited scan method. A listing from
 * listSecrets must come back unchanged with no step reported, and an exception from listSecrets
 * must reach scan's caller.
 */
package secret.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.c0x12c.secrets.SecretListing;
import com.c0x12c.secrets.SecretRef;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.Test;

/** A scanner as a caller writes one, checked through the default scan. */
public class SecretScannerTest implements SecretScanner {

  public String getId() {
    return "test";
  }

  public String getLabel() {
    return "Test";
  }

  /**
   * Returns the listing at once instead of suspending, so a null continuation works. For example,
   * "vault" gives one ref, "vault/a", and an empty root throws.
   */
  public Object listSecrets(String root, Continuation<? super SecretListing> $completion) {
    if (root.isEmpty()) {
      throw new IllegalArgumentException("empty root");
    }
    return new SecretListing(List.of(new SecretRef(root + "/a")));
  }

  public Object readSecret(SecretRef ref, Continuation<? super String> $completion) {
    return null;
  }

  @Test
  public void scanReturnsTheListingAndCallsNoStep() {
    // The step callback throws, so any onStep call fails the test.
    Object listing = scan("vault", step -> {
      throw new AssertionError("onStep called");
    }, null);
    assertEquals(listSecrets("vault", null), listing);
  }

  @Test
  public void scanPassesOnTheListingFailure() {
    // The callback returns Unit.INSTANCE because a Kotlin function type needs that result from
    // Java.
    assertThrows(IllegalArgumentException.class, () -> scan("", step -> Unit.INSTANCE, null));
  }
}
