/*
 * Builds a graph of per-widget horizontal and vertical runs for a layout container, evaluates it,
 * and measures the widgets whose sizes can be fixed early. solveGraph lists and resets the runs,
 * applies them, and splits the runs linked to container into groups through collectGroups and
 * collectGroup. Each run's group field is set when it is first visited, so every run joins at most
 * one group. computeGroupOffset reads those groups to find the largest extent on one axis, so
 * solveGraph must run before it. applyDimensions and applyDirectMatches send sizes through
 * setMeasuredBounds, which shares one MeasureResult and the measurer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class WidgetLayoutSolver 
{
	/**
	 * Groups are collected from this container's runs, and collectGroup stops at its two runs, so
	 * they never join a group.
	 */
	public LayoutContainer container;
	
	/**
	 * Source of the widgets whose runs solveGraph rebuilds; its own runs are reset but never
	 * applied.
	 */
	public LayoutContainer rootContainer;
	
	/**
	 * Cleared once the graph has been rebuilt.
	 */
	public boolean needsUpdate;

	/**
	 * Run list reused by every solveGraph call; it is cleared first, so the previous order is
	 * dropped.
	 */
	public ArrayList nodes;
	
	/**
	 * Filled by solveGraph and read by computeGroupOffset; cleared and rebuilt on each solve.
	 */
	public ArrayList groups;

	/**
	 * Rebuilds the runs of the root container and of its widgets,
	 * then collects the groups of the container's runs.
	 */
	public final void solveGraph() 
	{
		// Order built here is the order of the reset and apply passes below: root runs first, then
		// widget runs, then dependency runs.
		ArrayList runs = this.nodes;
		runs.clear();
		LayoutContainer rootContainer = this.rootContainer;
		rootContainer.horizontalRun.reset();
		
		rootContainer.verticalRun.reset();
		 
		runs.add(rootContainer.horizontalRun);
		runs.add(rootContainer.verticalRun);

		// Created only when some widget has a dependent axis. The set keeps each DependencyRun
		// object once, and its iteration order decides where these runs land in the list.
		HashSet dependencies = null;

		for (int i = 0; i < rootContainer.widgets.size(); i++) 
		{
			LayoutWidget widget = (LayoutWidget) rootContainer.widgets.get(i);
			TaskSource run;

			// Barrier widgets get a new BarrierRun on every pass; their own runs are reset but
			// never added to the list.
			if (widget instanceof BarrierWidget) 
			{
				run = new BarrierRun(widget);
				widget.horizontalRun.reset();
				widget.verticalRun.reset();
				((BarrierRun) run).barrierType = ((BarrierWidget) widget).barrierType;
			} 
			else 
			{
				// A dependent axis uses the widget's cached DependencyRun (orientation 0
				// horizontal, 1 vertical), created on first need, instead of its plain run.
				if (widget.isHorizontalDependent()) 
				{ 
					if(widget.horizontalDependencyRun == null)
					{
						widget.horizontalDependencyRun = new DependencyRun(0, widget);
					}
					if (dependencies == null) 
					{
						dependencies = new HashSet();
					}
					dependencies.add(widget.horizontalDependencyRun);
				} 
				else 
				{
					runs.add(widget.horizontalRun);
				}

				if (widget.isVerticalDependent()) 
				{
					if(widget.verticalDependencyRun == null)
					{
						widget.verticalDependencyRun = new DependencyRun(1, widget);
					}
					if (dependencies == null) 
					{
						dependencies = new HashSet();
					}
					dependencies.add(widget.verticalDependencyRun);
				} 
				else 
				{
					runs.add(widget.verticalRun);
				}

				// Only group widgets add an extra DimensionRun; other widgets continue here, so
				// the add below runs only for barrier and group widgets.
				if (widget instanceof GroupWidget)
				{
					run = new DimensionRun(widget);
				}
				else
				{
					continue;
				}
			}
			runs.add(run);
		}

		// Dependency runs are appended after every plain run, so they are reset and applied last.
		if (dependencies != null) 
		{
			runs.addAll(dependencies);
		}

		ArrayList runs2 = runs;

		// Every listed run is reset before any is applied, so no apply sees state left over from
		// the last solve.
		for (int i = 0; i < runs.size(); i++) 
		{
			TaskSource run = (TaskSource) runs2.get(i);
			run.reset();
		}
			
		runs2 = runs;

		// Runs owned by rootContainer are skipped, so only widget, barrier, group and dependency
		// runs are applied.
		for (int i = 0; i < runs.size(); i++) 
		{
			TaskSource run = (TaskSource) runs2.get(i);

			if(run.widget == rootContainer)
			{
				continue;
			}
			
			run.apply();
		}
			
		// Groups come from container, not rootContainer. Orientation 1 goes to collectGroups,
		// which casts the run to ChainRun, so container.verticalRun must be a ChainRun.
		ArrayList groups = this.groups;
		groups.clear();
		
		LayoutWidget widget = this.container;
		
		collectGroups(widget.horizontalRun, 0, groups);
		collectGroups(widget.verticalRun, 1, groups);
		
		this.needsUpdate = false;
	}

	/**
	 * Returns the largest size that the groups of the given orientation need.
	 */
	public final int computeGroupOffset(LayoutContainer container, int orientation) 
	{
		ArrayList groups = this.groups;
		
		int size = groups.size();
		// Starts at 0, so an empty group list or no matching group gives 0. The long is cut to int
		// on return.
		long offset = 0;
		
		for (int k = 0; k < size; k++) 
		{
			ConstraintPropagation group = (ConstraintPropagation) groups.get(k);
			TaskSource root = group.root;
			
			long value = 0;
			TaskBase runAnchor1;
			TaskBase runAnchor2;
			
			
			// A group counts only when its root fits the orientation. A DependencyRun must have
			// the same orientation; otherwise orientation 0 needs a HorizontalRun and 1 needs a
			// ChainRun. Other groups keep value 0.
			if (!(root instanceof DependencyRun
				? ((DependencyRun) root).orientation != orientation
				: orientation == 0
					? !(root instanceof HorizontalRun)
					: !(root instanceof ChainRun))) 
			{
				
				LayoutContainer parent1;
				LayoutContainer parent2;
				// The anchors are the start and end of the given container's run on that axis. The
				// result depends on which of them the group root's ends feed directly.
				if (orientation == 0) 
				{
					parent1 = container;
					runAnchor1 = parent1.horizontalRun.start;
				} 
				else 
				{
					parent2 = container;
					runAnchor1 = parent2.verticalRun.start;
				}

				if (orientation == 0) 
				{
					parent1 = container;
					runAnchor2 = parent1.horizontalRun.end;
				} 
				else 
				{
					parent2 = container;
					runAnchor2 = parent2.verticalRun.end;
				}

				TaskBase start = root.start;
				TaskBase end = root.end;

				// Each flag is true when the root's start or end lists the container anchor among
				// its dependents. The two flags pick one of four cases below.
				boolean containsColumnBegin = start.dependents.contains(runAnchor1);
				boolean containsColumnEnd = end.dependents.contains(runAnchor2);
				
				long distance = root.getWrapDimension();

				// Both ends attached: a and b are the slack on each side after removing the wrap
				// dimension, and each is adjusted by a margin when it passes a margin bound.
				if (containsColumnBegin
					&& containsColumnEnd) 
				{
					long maxPosition = ConstraintPropagation.computeMaxPosition(start, 0L);
					long minPosition = ConstraintPropagation.computeMinPosition(end, 0L);
					long a = maxPosition - distance;

					a = (a >= -end.margin
						? a + end.margin
						: a);

					long b = -minPosition - distance - start.margin;

					b = (b >= start.margin
						? b - start.margin
						: b);

					LayoutWidget runWidget = root.widget;
					
					float biasPercent;
					if (orientation == 0) 
					{
						biasPercent = runWidget.horizontalBiasPercent;
					} 
					else 
					{
						if (orientation == 1) 
						{
							biasPercent = runWidget.verticalBiasPercent;
						} 
						else 
						{
							// Any orientation other than 0 or 1 gets bias -1, which leaves weight
							// at 0.
							biasPercent = -1.000000F;
						}
					}

					float weight = 0f;

					// With no positive bias, weight stays 0 and offset2 is 0. Example: a = 100, b
					// = 100, bias 0.5 gives p = 0.5, weight = 200 + 200 = 400, and offset2 =
					// (long)(400 * 0.5 + 0.5) = 200.
					if (biasPercent > 0.000000F) 
					{
						float p = (1.000000F - biasPercent);
						weight = (long) (((a / p) + (b / biasPercent)));
					}

					long offset2 = (long) (weight * biasPercent + 0.500000F);

					value = offset2
						+ distance
						+ (long) HashCombiner.combine(1.000000F, biasPercent, weight, 0.500000F);
						
					value = value + start.margin - end.margin;
					
				} 
				else 
				{
					// Only the start is attached: the value is the start margin plus the wrap
					// dimension, or the propagated maximum position when that is larger.
					if (containsColumnBegin)
					{
						long maxPosition = ConstraintPropagation.computeMaxPosition(start, start.margin);
						value = start.margin + distance;
						value = Math.max(maxPosition, value);
					}
					else if (!containsColumnEnd)
					{
						long beginOffset = start.margin;
						value = root.getWrapDimension();
						value = beginOffset + value - end.margin;
					} 
					else 
					{
						long minPosition = ConstraintPropagation.computeMinPosition(end, end.margin);
						value = -end.margin + distance;
						value = Math.max(-minPosition, value);
					}
				}
			}

			// The result is the widest need over all groups, never below 0.
			offset = Math.max(offset, value);
		}

		return (int) offset;
	}

	/**
	 * Adds the run of the given node, and every run reachable from it,
	 * to a group. A new group is created when none is given.
	 */
	public final void collectGroup(TaskBase anchor, int orientation, ArrayList groups, ConstraintPropagation group) 
	{
		TaskBase task;
		TaskSource parent = anchor.run;

		// Runs already in a group are skipped, which stops recursion through cycles and shared
		// links. The container's own runs are skipped too, so groups stay inside it.
		if (parent.group != null 
			|| parent == this.container.horizontalRun || parent == this.container.verticalRun) 
		{
			return;
		}

		// Only the first call for a component passes null. It creates the group with this run as
		// root and registers it; nested calls reuse that group.
		if (group == null) 
		{
			ConstraintPropagation newGroup = new ConstraintPropagation();

			newGroup.root = null;
			newGroup.children = new ArrayList();

			newGroup.root = parent;
			group = newGroup;

			groups.add(group);
		}

		// The run is marked before recursing, so later visits to it through other links return at
		// once.
		parent.group = group;
		group.children.add(parent);

		// Both ends' dependencies are followed, but only entries that are TaskBase nodes; other
		// element kinds are ignored. Recursion depth grows with the size of the connected
		// component.
		ArrayList dependencies = parent.start.dependencies;
		
		for (int i = 0; i < dependencies.size(); i++) 
		{
			LayoutElement target = (LayoutElement) dependencies.get(i);
			if (target instanceof TaskBase) 
			{
				collectGroup((TaskBase) target, orientation, groups, group);
			}
		}

		dependencies = parent.end.dependencies;
		for (int i = 0; i < dependencies.size(); i++) 
		{
			LayoutElement target = (LayoutElement) dependencies.get(i);
			if (target instanceof TaskBase) 
			{
				collectGroup((TaskBase) target, orientation, groups, group);
			}
		}

		// Vertical chain runs also reach across their chainAnchor, so nodes tied to the chain's
		// centre join the same group.
		if (orientation == 1 && parent instanceof ChainRun) 
		{
			ArrayList centerDeps = ((ChainRun) parent).chainAnchor.dependencies;
			
			for (int i = 0; i < centerDeps.size(); i++) 
			{
				LayoutElement target = (LayoutElement) centerDeps.get(i);
				
				if (target instanceof TaskBase) 
				{
					collectGroup((TaskBase) target, orientation, groups, group);
				}
			}
		}

		ArrayList startDependents = parent.start.dependents;
		for (int i = 0; i < startDependents.size(); i++) 
		{
			// Dependents are cast straight to TaskBase, so every dependent must be a node; any
			// other element would throw ClassCastException.
			task = (TaskBase) startDependents.get(i);
			collectGroup(task, orientation, groups, group);
		}

		ArrayList endDependents = parent.end.dependents;
		for (int i = 0; i < endDependents.size(); i++) 
		{
			task = (TaskBase) endDependents.get(i);
			collectGroup(task, orientation, groups, group);
		}

		if (orientation == 1 && parent instanceof ChainRun) 
		{
			ArrayList centerDependents = ((ChainRun) parent).chainAnchor.dependents;
			for (int i = 0; i < centerDependents.size(); i++) 
			{
				task = (TaskBase) centerDependents.get(i);
				collectGroup(task, orientation, groups, group);
			}
		}
	}
	
	/**
	 * Starts a group from every node linked to the start and end of the given run.
	 */
	public final void collectGroups(TaskSource run, int orientation, ArrayList group) 
	{
		TaskBase target;
		LayoutElement dependency;	
		
		// Every dependency starts its own collectGroup call with no group. A call that reaches a
		// run grouped by an earlier call returns at once, so linked nodes end up in one group.
		ArrayList dependencies = run.start.dependencies;

		for (int i = 0; i < dependencies.size(); i++) 
		{
			dependency = (LayoutElement) dependencies.get(i);

			if (dependency instanceof TaskBase) 
			{
				target = (TaskBase) dependency;
				collectGroup(target, orientation, group, null);
			} 
			else if (dependency instanceof TaskSource) 
			{
				target = ((TaskSource) dependency).start;
				collectGroup(target, orientation, group, null);
			}
		}

		dependencies = run.end.dependencies;
		
		for (int i = 0; i < dependencies.size(); i++) 
		{
			dependency = (LayoutElement) dependencies.get(i);

			if (dependency instanceof TaskBase) 
			{
				target = (TaskBase) dependency;
				collectGroup(target, orientation, group, null);
			} 
			else if (dependency instanceof TaskSource) 
			{
				target = ((TaskSource) dependency).end;
				collectGroup(target, orientation, group, null);
			}
		}

		// Orientation 1 assumes run is a ChainRun; any other run type throws ClassCastException
		// here.
		if (orientation == 1) 
		{
			dependencies = ((ChainRun) run).chainAnchor.dependencies;
			for (int i = 0; i < dependencies.size(); i++) 
			{
				dependency = (LayoutElement) dependencies.get(i);
				if (dependency instanceof TaskBase) 
				{
					target = (TaskBase) dependency;
					collectGroup(target, orientation, group, null);
				}
			}
		}
	}

	/**
	 * One result object is reused for every measure, so a nested measure during measurer.measure
	 * would overwrite it.
	 */
	public MeasureResult measureResult;
	public Measurer measurer;

	public boolean measuring;

	/**
	 * Loads the behaviours and sizes into the shared result, calls the measurer, then copies the
	 * measured values, the baseline flag and the baseline distance back onto the widget.
	 */
	public final void setMeasuredBounds(
		LayoutWidget widget,
		int horizontalBehavior,
		int width,
		int verticalBehavior,
		int height) 
	{
		MeasureResult result = this.measureResult;
		result.horizontalBehavior = horizontalBehavior;
		result.verticalBehavior = verticalBehavior;
		result.horizontalSize = width;
		result.verticalSize = height;
		this.measurer.measure(widget, result);
		widget.setWidth(result.measuredWidth);
		widget.setHeight(result.measuredHeight);
		widget.hasBaseline = result.hasBaseline;
		widget.setBaselineDistance(result.baseline);
	}


	/**
	 * Measures the widgets whose size follows directly from their
	 * dimension behaviours and marks them as resolved.
	 */
	public final void applyDimensions(LayoutContainer container) 
	{
		ConstraintAnchorRef bottom, top, right, left;

		LayoutWidget widget;

		ArrayList widgets = container.widgets;
		
		for (int i = 0, n = widgets.size(); i < n; i++) 
		{
			widget = (LayoutWidget) widgets.get(i);
			int dimensionBehaviorHorizontal = widget.dimensionBehaviors[0];
			int dimensionBehaviorVertical = widget.dimensionBehaviors[1];

			// Widgets with visibility 8 are marked resolved without being measured.
			if (widget.visibility == 8) 
			{
				widget.resolved = true;
			}
			else
			{
				// Behaviour 3 with a percent below 1 switches the match default to 2, for example
				// matchPercentWidth 0.5.
				if (widget.matchPercentWidth < 1.000000F 
					&& dimensionBehaviorHorizontal == 3) 
				{
					widget.matchDefaultWidth = 2;
				}

				if(widget.matchPercentHeight < 1.000000F 
					&& dimensionBehaviorVertical == 3) 
				{
					widget.matchDefaultHeight = 2;
				}

				// With a positive ratio, an axis at behaviour 3 whose other axis is 1 or 2 gets
				// match default 3. When both axes are 3, only axes still at match default 0 are
				// switched to 3.
				if(widget.dimensionRatio > 0.000000F) 
				{
					if (dimensionBehaviorHorizontal == 3
					&& (dimensionBehaviorVertical == 2 
					|| dimensionBehaviorVertical == 1)) 
					{
						widget.matchDefaultWidth = 3;
					}
					else if(dimensionBehaviorVertical == 3 
					&& (dimensionBehaviorHorizontal == 2 
					|| dimensionBehaviorHorizontal == 1)) 
					{
						widget.matchDefaultHeight = 3;
					}
					else if(dimensionBehaviorHorizontal == 3 
					&& dimensionBehaviorVertical == 3) 
					{

						if(widget.matchDefaultWidth == 0) 
						{
							widget.matchDefaultWidth = 3;
						}
						if(widget.matchDefaultHeight == 0) 
						{
							widget.matchDefaultHeight = 3;
						}

					}
				}
				
				left = widget.leftAnchor;
				right = widget.rightAnchor;
				top = widget.topAnchor;
				bottom = widget.bottomAnchor;

				// Match default 1 with a missing target on either side falls back to behaviour 2.
				// Only the local value changes; widget.dimensionBehaviors stays the same.
				if ((dimensionBehaviorHorizontal == 3)
					&& (widget.matchDefaultWidth == 1)
					&& ((left.target == null
					|| right.target == null))) 
				{

					dimensionBehaviorHorizontal = 2;
				}

				if ((dimensionBehaviorVertical == 3)
					&& (widget.matchDefaultHeight == 1)
					&& ((top.target == null
					|| bottom.target == null))) 
				{

					dimensionBehaviorVertical = 2;
				}

				widget.horizontalRun.dimensionBehavior =
					dimensionBehaviorHorizontal;

				widget.horizontalRun.matchType = widget.matchDefaultWidth;
				
				widget.verticalRun.dimensionBehavior =
					dimensionBehaviorVertical;

				widget.verticalRun.matchType = widget.matchDefaultHeight;

				// Both axes are in {1, 2, 4}, so the widget is measured now. Behaviour 4 becomes
				// the container size minus both margins and is passed as 1; for example 400 - 16 -
				// 16 = 368.
				if (((dimensionBehaviorHorizontal == 4)
					|| (dimensionBehaviorHorizontal == 1)
					|| (dimensionBehaviorHorizontal == 2))
					&& ((dimensionBehaviorVertical == 4)
					|| (dimensionBehaviorVertical == 1)
					|| (dimensionBehaviorVertical == 2))) 
				{

					int width = widget.getWidth();

					if (dimensionBehaviorHorizontal == 4) 
					{
						width =
							container.getWidth()
							- left.margin
							- right.margin;

						dimensionBehaviorHorizontal = 1;
					}

					int height = widget.getHeight();

					if (dimensionBehaviorVertical == 4) 
					{
						height =
							container.getHeight()
							- top.margin
							- bottom.margin;

						dimensionBehaviorVertical = 1;
					}

					setMeasuredBounds(widget, dimensionBehaviorHorizontal, width, dimensionBehaviorVertical, height);

					// Completing both run dimensions with the measured size lets the graph use
					// them, and the widget is marked resolved.
					widget.horizontalRun.dimension.complete(widget.getWidth());

					widget.verticalRun.dimension.complete(widget.getHeight());

					widget.resolved = true;

				}
				else // Match_constraints
				{
					// At least one axis is behaviour 3 here. Cases that are not settled stay
					// unresolved for applyDirectMatches or a later pass.
					int[] containerDimensionBehaviors = container.dimensionBehaviors;
					
					ConstraintAnchorRef[] references = widget.anchors;

					if (dimensionBehaviorHorizontal == 3
						&& (dimensionBehaviorVertical == 2 || dimensionBehaviorVertical == 1)) 
					{
						// Width comes from height times ratio. A wrapping height (2) is measured
						// first. Example: height 50, ratio 1.5 gives (int)(75 + 0.5) = 75.
						if (widget.matchDefaultWidth == 3) 
						{
							if (dimensionBehaviorVertical == 2)
							{
								setMeasuredBounds(widget, 2, 0, 2, 0);
							}

							int height2 = widget.getHeight();
							float ratio = height2 * widget.dimensionRatio;

							int ratioWidth = (int) (ratio + 0.500000F);

							setMeasuredBounds(widget, 1, ratioWidth, 1, height2);

							widget.horizontalRun.dimension.complete(widget.getWidth());
							widget.verticalRun.dimension.complete(widget.getHeight());

							widget.resolved = true;
							continue;
						}

						// Match default 1 measures a wrap width but only records count and does
						// not complete the dimension, so the widget stays unresolved.
						if (widget.matchDefaultWidth == 1) 
						{
							setMeasuredBounds(widget, 2, 0, dimensionBehaviorVertical, 0);

							widget.horizontalRun.dimension.count = widget.getWidth();
							continue;
						}

						// A percent width is fixed only when the container's horizontal behaviour
						// is 1 or 4, for example 0.3 * 400 + 0.5 gives 120. Otherwise the code
						// falls through to the checks below.
						if (widget.matchDefaultWidth == 2) 
						{
							if (containerDimensionBehaviors[0] == 1
								|| containerDimensionBehaviors[0] == 4) 
							{
								int width = (int) (widget.matchPercentWidth * container.getWidth() + 0.500000F);

								setMeasuredBounds(widget, 1, width, dimensionBehaviorVertical, widget.getHeight());

								widget.horizontalRun.dimension.complete(widget.getWidth());
								widget.verticalRun.dimension.complete(widget.getHeight());

								widget.resolved = true;
								continue;
							}
						} 
						else if (references[0].target == null
							|| references[1].target == null) 
						{
							setMeasuredBounds(widget, 2, 0, dimensionBehaviorVertical, 0);

							widget.horizontalRun.dimension.complete(widget.getWidth());
							widget.verticalRun.dimension.complete(widget.getHeight());

							widget.resolved = true;
							continue;
						}
					} 

					if (dimensionBehaviorVertical == 3
						&& (dimensionBehaviorHorizontal == 2 
						|| dimensionBehaviorHorizontal == 1))
					{
						if (widget.matchDefaultHeight == 3) 
						{
							
							if (dimensionBehaviorHorizontal == 2)
							{
								setMeasuredBounds(widget, 2, 0, 2, 0);
							}

							
							int ratioWidth = widget.getWidth();
							float ratio = widget.dimensionRatio;
							// A ratio side of -1 inverts the ratio: ratio 2 and width 100 give
							// 0.5, so height is 50.
							if (widget.dimensionRatioSide == -1) 
							{
								ratio = 1.000000F / ratio;
							}

							int height2 = (int) (ratioWidth * ratio + 0.500000F);

							setMeasuredBounds(widget, 1, ratioWidth, 1, height2);

							widget.horizontalRun.dimension.complete(widget.getWidth());
							widget.verticalRun.dimension.complete(widget.getHeight());

							widget.resolved = true;
							continue;
						}

						if (widget.matchDefaultHeight == 1) 
						{
							setMeasuredBounds(widget, dimensionBehaviorHorizontal, 0, 2, 0);

							widget.verticalRun.dimension.count = widget.getHeight();
							continue;
						}

						if (widget.matchDefaultHeight == 2) 
						{
							if (containerDimensionBehaviors[1] == 1
								|| containerDimensionBehaviors[1] == 4) 
							{
								int width = widget.getWidth();
								int height2 = (int) (widget.matchPercentHeight * container.getHeight() + 0.500000F);

								setMeasuredBounds(widget, dimensionBehaviorHorizontal, width, 1, height2);

								widget.horizontalRun.dimension.complete(widget.getWidth());
								widget.verticalRun.dimension.complete(widget.getHeight());

								widget.resolved = true;
								continue;
							}
						} 
						else if (references[2].target == null
							|| references[3].target == null) 
						{
							setMeasuredBounds(widget, dimensionBehaviorHorizontal, 0, 2, 0);

							widget.horizontalRun.dimension.complete(widget.getWidth());
							widget.verticalRun.dimension.complete(widget.getHeight());

							widget.resolved = true;
							continue;
						}
					}

					if (dimensionBehaviorHorizontal == 3
						&& dimensionBehaviorVertical == 3) 
					{

						// Both axes at behaviour 3: if either match default is 1, both axes are
						// measured as wrap and only counts are stored. Percent on both axes is
						// resolved only when the container's behaviours are both 1.
						if ((widget.matchDefaultWidth == 1)
							|| widget.matchDefaultHeight == 1) 
						{

							setMeasuredBounds(widget, 2, 0, 2, 0);

							widget.horizontalRun.dimension.count = widget.getWidth();

							widget.verticalRun.dimension.count = widget.getHeight();
							
						} 
						else if (widget.matchDefaultHeight == 2
							&& widget.matchDefaultWidth == 2
							&& containerDimensionBehaviors[0] == 1
							&& containerDimensionBehaviors[1] == 1) 
						{

							int width =
								(int) (widget.matchPercentWidth
									* container.getWidth() +
									0.500000F);

							int height =
								(int) (widget.matchPercentHeight
									* container.getHeight() +
									0.500000F);

							setMeasuredBounds(widget, 1, width, 1, height);

							widget.horizontalRun.dimension.complete(widget.getWidth());
							widget.verticalRun.dimension.complete(widget.getHeight());

							widget.resolved = true;
						}
					}
				}
			}
		}
	}

	/**
	 * Measures unresolved widgets whose dimensions have been resolved
	 * and flags them as resolved.
	 */
	public final void applyDirectMatches() 
	{
		int widthBehavior;
		int heightBehavior;
		boolean horizontallyResolved;
		boolean horizontallyFixed;
		boolean verticallyFixed;
		boolean verticallyResolved;
		
		// Reads the container field, not a parameter, so it works on whatever container solveGraph
		// last grouped.
		ArrayList widgets = this.container.widgets;

		for (int i = 0, n = widgets.size(); i < n; i++) 
		{
			LayoutWidget widget;
			
			widget = (LayoutWidget) widgets.get(i);

			if (widget.resolved) 
			{
				continue;
			}

			widthBehavior = widget.dimensionBehaviors[0];
			heightBehavior = widget.dimensionBehaviors[1];

			// An axis counts as fixed when it wraps (2) or is behaviour 3 with match default 1.
			horizontallyFixed =
				widthBehavior == 2
					|| (widthBehavior == 3
						&& widget.matchDefaultWidth == 1);

			verticallyFixed =
				heightBehavior == 2
					|| (heightBehavior == 3
						&& widget.matchDefaultHeight == 1);

			horizontallyResolved = widget.horizontalRun.dimension.resolved;
			verticallyResolved = widget.verticalRun.dimension.resolved;

			// Resolved run dimensions keep their size in position, so both are passed as exact
			// sizes with behaviour 1.
			if (horizontallyResolved && verticallyResolved) 
			{
				setMeasuredBounds(widget,1,widget.horizontalRun.dimension.position,1,widget.verticalRun.dimension.position);
				widget.resolved = true;
			} 
			else if (horizontallyResolved && verticallyFixed) 
			{
				setMeasuredBounds(widget,1,widget.horizontalRun.dimension.position,2,widget.verticalRun.dimension.position);
				int height = widget.getHeight();
				if (heightBehavior != 3) 
				{
					widget.verticalRun.dimension.complete(height);
					widget.resolved = true;
				} 
				else 
				{
					widget.verticalRun.dimension.count = height;
				}
			} 
			else if(verticallyResolved && horizontallyFixed) 
			{
				setMeasuredBounds(widget,2,widget.horizontalRun.dimension.position,1,widget.verticalRun.dimension.position);
				int width = widget.getWidth();
				if (widthBehavior != 3) 
				{
					widget.horizontalRun.dimension.complete(width);
					widget.resolved = true;
				} 
				else 
				{
					widget.horizontalRun.dimension.count = width;
				}
			}
			
			// Only newly resolved widgets reach here. Their vertical run's pending task, if any,
			// is completed with widget.pendingSize.
			if (widget.resolved) 
			{
				if(widget.verticalRun.pendingTask != null)
				{
					widget.verticalRun.pendingTask.complete(widget.pendingSize);
				}
			}
		}
	}
}
