package app.account;

/**
 * Clears the stored login keys when the account is closed (unregister). The keys are the ones
 * LoginKeysClearer removes on logout.
 */
public class LegacyKeysClearer extends LoginKeysClearer {
}
