package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft's World: block states by position (air elsewhere), the neighbour and
 * redstone calls the mod makes, and scheduled block updates, run one tick at a time by tick().
 * Dropped items and spawned particles are kept in lists, in place of entities and a renderer.
 */
public class World implements IBlockAccess {

	public final List<ItemStack> drops = new ArrayList<>();
	public final List<EnumParticleTypes> particles = new ArrayList<>();
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final List<ScheduledUpdate> scheduled = new ArrayList<>();
	private final Random rand = new Random();
	private long time;
	private long scheduledCount;

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = states.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * setBlockState. When the block changes, the old block's breakBlock runs, then the new one's
	 * onBlockAdded. Flag 1 tells the six neighbours; flag 2 (send to clients) has nothing to do here.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = func_180495_p(pos);
		if (old.equals(state))
			return false;
		states.put(pos, state);
		if (old.func_177230_c() != state.func_177230_c()) {
			old.func_177230_c().func_180663_b(this, pos, old);
			state.func_177230_c().func_176213_c(this, pos, state);
		}
		if ((flags & 1) != 0)
			func_175685_c(pos, state.func_177230_c(), true);
		return true;
	}

	/** destroyBlock: sets air; when drop, the block's item is dropped. */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		if (dropBlock)
			drops.add(new ItemStack(state.func_177230_c().func_180660_a(state, rand, 0), 1));
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** getRedstonePower: the weak power of the state at pos, asked with side facing. */
	public int func_175651_c(BlockPos pos, EnumFacing facing) {
		return func_180495_p(pos).func_185911_a(this, pos, facing);
	}

	@Override
	public int func_175627_a(BlockPos pos, EnumFacing direction) {
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().func_176211_b(state, this, pos, direction);
	}

	/** scheduleUpdate */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		func_175654_a(pos, block, delay, 0);
	}

	/** updateBlockTick: a request for a (pos, block) that is still waiting is ignored. */
	public void func_175654_a(BlockPos pos, Block block, int delay, int priority) {
		if (!func_175691_a(pos, block))
			scheduled.add(new ScheduledUpdate(pos, block, time + delay, priority, scheduledCount++));
	}

	/** isBlockTickPending */
	public boolean func_175691_a(BlockPos pos, Block block) {
		for (ScheduledUpdate update : scheduled)
			if (update.pos.equals(pos) && update.block == block)
				return true;
		return false;
	}

	/**
	 * Advances the world one tick: runs the updates now due, in order of due tick, priority and
	 * request, each only where the block now there is associated with the scheduled one. What they
	 * schedule runs on a later tick.
	 */
	public void tick() {
		time++;
		List<ScheduledUpdate> due = new ArrayList<>();
		for (ScheduledUpdate update : scheduled)
			if (update.due <= time)
				due.add(update);
		scheduled.removeAll(due);
		due.sort(null);
		for (ScheduledUpdate update : due) {
			IBlockState state = func_180495_p(update.pos);
			if (state.func_177230_c().func_149667_c(update.block))
				state.func_177230_c().func_180650_b(this, update.pos, state, rand);
		}
	}

	/** neighborChanged: tells the block at pos that its neighbour at fromPos changed. */
	public void func_190524_a(BlockPos pos, Block blockIn, BlockPos fromPos) {
		IBlockState state = func_180495_p(pos);
		state.func_177230_c().func_189540_a(state, this, pos, blockIn, fromPos);
	}

	/** notifyNeighborsOfStateChange */
	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
		func_175695_a(pos, blockType, null);
	}

	/** notifyNeighborsOfStateExcept: leaves out pos.offset(skipSide). */
	public void func_175695_a(BlockPos pos, Block blockType, EnumFacing skipSide) {
		for (EnumFacing facing : EnumFacing.values())
			if (facing != skipSide)
				func_190524_a(pos.func_177972_a(facing), blockType, pos);
	}

	/** spawnParticle */
	public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
		particles.add(particleType);
	}

	private static class ScheduledUpdate implements Comparable<ScheduledUpdate> {

		final BlockPos pos;
		final Block block;
		final long due, order;
		final int priority;

		ScheduledUpdate(BlockPos pos, Block block, long due, int priority, long order) {
			this.pos = pos;
			this.block = block;
			this.due = due;
			this.priority = priority;
			this.order = order;
		}

		@Override
		public int compareTo(ScheduledUpdate other) {
			if (due != other.due)
				return Long.compare(due, other.due);
			return priority != other.priority ? Integer.compare(priority, other.priority) : Long.compare(order, other.order);
		}
	}
}
