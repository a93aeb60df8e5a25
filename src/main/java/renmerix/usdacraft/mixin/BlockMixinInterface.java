/*
 * Exposes a generated setter for the block's default state field so the base block mixin can store
 * its adjusted default state.
 */
package renmerix.usdacraft.mixin;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Block.class)

public interface BlockMixinInterface {
   @Accessor("defaultBlockState")
   public void setDefaultBlockState(BlockState blockState);

}
