/*
 * Declares the component method that fills an AegisActivity's injected fields.
 */
package two.factor.authenticaticator.passkey.activity;

/**
 * Hilt_AegisActivity casts its component to this type, so the component must implement it.
 */
public interface AegisActivity_GeneratedInjector {
    void injectAegisActivity(AegisActivity aegisActivity);
}
