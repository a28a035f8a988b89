package utils;

/**
 * Shared ad state holder, created once by the main screen.
 */
public class AdsHelper {
}
