/*
 * A UiEvent with no payload; INSTANCE is a shared ready-made copy.
 */
package net.lanvetec.presentation.common;

public final class IdleState extends UiEvent {

   public static final IdleState INSTANCE = new IdleState();

   public IdleState() {
      super(null);
   }
}
