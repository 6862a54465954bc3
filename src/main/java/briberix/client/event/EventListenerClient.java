/*
 * Client-side Forge event handler: while LWJGL reports mouse button 1 down and the entity's stack
 * passes the checks below with the SEMItems.fernglas item, the field of view is replaced by -25.
 */
package briberix.client.event;

import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Mouse;

import briberix.common.items.SEMItems;

public class EventListenerClient {

	@SubscribeEvent
    public void entityJoinWorld(EntityJoinWorldEvent evt) {

    }

	@SubscribeEvent
	public void updateFOV(FOVUpdateEvent event) {
		// The negated func_190926_b test runs first, so func_77973_b is compared with the fernglas
		// item only for a stack that fails that test.
		if (!event.getEntity().func_184614_ca().func_190926_b() && event.getEntity().func_184614_ca().func_77973_b() == SEMItems.fernglas) {
			if (Mouse.isButtonDown(1)){
				// The value is fixed rather than derived from the event's incoming FOV, so it is
				// the same whatever FOV the event arrived with.
				event.setNewfov(-25F);
			}
		}
	}
}
