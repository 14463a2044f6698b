/*
 * Holds the translation key strings for the config screen and the keybindings. The objects are
 * nested so that each level's path matches the dotted key. Every BASE holds its level's prefix
 * with a trailing dot. The constants below each BASE spell their full key out rather than building
 * it from BASE, so editing a BASE changes none of them.
 */
package net.quamevo.gimbal.constants

object TranslationKeys {

	object Gui {
		const val BASE = "gui.gimbal."

		object Config {
			const val BASE = "gui.gimbal.conf."

			const val SCREEN_NAME = "gui.gimbal.conf.settings"

			const val GENERIC_ENABLED = "gui.gimbal.conf.enabled"
			const val GENERIC_DISABLED = "gui.gimbal.conf.disabled"

			object Hud {
				const val BASE = "gui.gimbal.conf.hud."

				const val SHOW_HUD = "gui.gimbal.conf.hud.show"
				const val EDIT_HUD = "gui.gimbal.conf.hud.edit"
				const val RESET_HUD = "gui.gimbal.conf.hud.reset"
				const val EXAMPLE_HUD_TEXT = "gui.gimbal.conf.hud.example"

				object Modifiers {
					const val BASE = "gui.gimbal.conf.hud.modifiers."

					/**
					 * The last four keys end in option suffixes, and modeOnly keeps its camel
					 * case, which the language entry must match exactly.
					 */
					const val SHOW_MODIFIERS = "gui.gimbal.conf.hud.modifiers.show"
					const val SHOW_ALL = "gui.gimbal.conf.hud.modifiers.all"
					const val SHOW_NUMBER = "gui.gimbal.conf.hud.modifiers.number"
					const val SHOW_INITIALS = "gui.gimbal.conf.hud.modifiers.initials"
					const val SHOW_MODE_ONLY = "gui.gimbal.conf.hud.modifiers.modeOnly"
				}

			}

			object Toasts {
				const val BASE = "gui.gimbal.conf.toasts."

				const val SHOW_TOASTS = "gui.gimbal.conf.toasts.show"
				const val SHOW_ALL = "gui.gimbal.conf.toasts.all"
				const val SHOW_TOGGLE = "gui.gimbal.conf.toasts.toggle"
				const val SHOW_SYSTEM = "gui.gimbal.conf.toasts.system"
				const val SHOW_NONE = "gui.gimbal.conf.toasts.none"
			}
		}
	}


	object Keybindings {
		object Category {
			/**
			 * Keybinding categories use the category. root rather than gui., so they form a
			 * separate key tree.
			 */
			const val BASE = "category.gimbal."

			object Editor {
				const val BASE = "category.gimbal.editor."

				const val MODE = "category.gimbal.editor.mode"
				const val MODIFIER = "category.gimbal.editor.modifier"
			}

			object Game {
				const val BASE = "category.gimbal.game."

				/**
				 * This key ends in game.mode, following the same pattern as Editor.MODE's
				 * editor.mode, so the two keys differ only in the middle segment.
				 */
				const val GAMEMODE = "category.gimbal.game.mode"
			}
		}

		object Binding {
			/**
			 * Bindings use the key. root and mirror the category tree above, with the same editor
			 * and game branches.
			 */
			const val BASE = "key.gimbal."

			object Editor {
				const val BASE = "key.gimbal.editor."

				object Mode {
					const val BASE = "key.gimbal.editor.mode."

					const val INSERT = "key.gimbal.editor.mode.insert"
					const val REPLACE = "key.gimbal.editor.mode.replace"
					const val VISUAL = "key.gimbal.editor.mode.visual"
				}

				object Modifier {
					const val BASE = "key.gimbal.editor.modifier."

					/**
					 * This string ends in autoClicker, not bulldozer, and it is the string, not
					 * the constant's name, that must match the language entry.
					 */
					const val BULLDOZER = "key.gimbal.editor.modifier.autoClicker"
					const val FORCE_PLACE = "key.gimbal.editor.modifier.forcePlace"
					const val NO_UPDATES = "key.gimbal.editor.modifier.noUpdates"
					const val NO_CLIP = "key.gimbal.editor.modifier.noClip"
				}
			}

			object Game {
				const val BASE = "key.gimbal.game."

				object Mode {
					const val BASE = "key.gimbal.game.mode."

					const val SURVIVAL = "key.gimbal.game.mode.survival"
					const val CREATIVE = "key.gimbal.game.mode.creative"
					const val SPECTATOR = "key.gimbal.game.mode.spectator"
				}
			}
		}
	}
}
