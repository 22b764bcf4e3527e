package net.lanvetec.utils.permission

/**
 * Marks screens that check permissions again after the user returns from the system settings.
 * No caller uses any member of it here.
 */
interface SettingPermissionCheckProt
