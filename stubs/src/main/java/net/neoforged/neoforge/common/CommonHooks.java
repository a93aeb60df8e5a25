// Stand-in for NeoForge 20.2, not NeoForge: how vanilla plants post their growth.
package net.neoforged.neoforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.event.level.BlockEvent;

public class CommonHooks {
	/** Whether the plant may grow: a listener may allow or deny it, or leave the plant's own say. */
	public static boolean onCropsGrowPre(Level level, BlockPos pos, BlockState state, boolean def) {
		Event.Result result = NeoForge.EVENT_BUS.post(new BlockEvent.CropGrowEvent.Pre(level, pos)).getResult();
		return result == Event.Result.ALLOW || (result == Event.Result.DEFAULT && def);
	}

	public static void onCropsGrowPost(Level level, BlockPos pos, BlockState state) {
		NeoForge.EVENT_BUS.post(new BlockEvent.CropGrowEvent.Post(level, pos, state));
	}
}
