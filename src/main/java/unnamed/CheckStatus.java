/*
 * States of a check: idle, in progress, succeeded or failed.
 */
package unnamed;

public enum CheckStatus {
   IDLE,
   CHECKING,
   SUCCESS,
   ERROR;
}
