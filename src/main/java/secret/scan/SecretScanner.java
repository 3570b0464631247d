package secret.scan;

import com.c0x12c.secrets.SecretListing;
import com.c0x12c.secrets.SecretRef;
import com.c0x12c.secrets.SecretScanStep;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Common interface every source-specific scanner implements.
 */
public interface SecretScanner {

  /** Stable id of this scanner. */
  String getId();

  /** Human-readable label. */
  String getLabel();

  /** Run the scan without progress reporting. */
  Object listSecrets(String root, Continuation<? super SecretListing> $completion);

  /** Run the scan, reporting progress steps to {@code onStep}. */
  default Object scan(
    String root,
    Function1<? super SecretScanStep, Unit> onStep,
    Continuation<? super SecretListing> $completion) {
    // Scanners that do not override this never call onStep, so callers cannot count on receiving
    // any progress steps.
    return defaultScan(this, root, onStep, $completion);
  }

  /** Default scan: the progress callback is ignored. */
  static Object defaultScan(
    SecretScanner scanner,
    String root,
    Function1<? super SecretScanStep, Unit> onStep,
    Continuation<? super SecretListing> $completion) {
    // The same continuation is handed on and listSecrets' return value is passed back unchanged,
    // so results and failures match a plain listing.
    return scanner.listSecrets(root, $completion);
  }

  /**
   * Read the plaintext secret value for a [SecretRef] produced by this scanner.
   */
  Object readSecret(SecretRef ref, Continuation<? super String> $completion);
}
