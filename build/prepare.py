#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Links every file under src/main/java into target/src-build, except those named in
   build/excluded.txt (the files left out of the build; the README gives the reasons).
2. Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar go into
   target/classes (so both compilers and the tests see them), its res/ into target/aar/<name>/res,
   mended where Debian's aapt 1 can't read aapt2-only forms.
3. Runs aapt over src/main/res and the AARs' res/: R.java for the app, for each library package and
   for the packages whose code imports R, into target/generated-sources/r, and the resource
   package target/res.ap_ that Robolectric loads.
4. Writes com/android/tools/test_config.properties for Robolectric.
With --move-fonts (process-test-classes): moves the app's own package `fonts` out of target/classes
into target/app-fonts.jar (a jar without folder entries, on the tests' class path), because
Robolectric's native graphics look up the resource folder "fonts/" on the class path and the app's
package folder of that name would hide the platform's fonts.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(os.path.dirname(os.path.dirname(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
APP_PACKAGE = "kr.co.lanvetec.app"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# packages whose code imports an R of its own name, beside the libraries'
CODE_R_PACKAGES = ["com.sendbird.uikit", "com.bitmovin.player.core", "com.bitmovin.player.ui.web",
                   "androidx.media3.ui", "ui", "resources", "resource", "app.resource", "app", "app.login"]


def excluded():
    path = os.path.join(ROOT, "build", "excluded.txt")
    out = set()
    for line in open(path, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            out.add(line)
    return out


def link_sources():
    dest = os.path.join(T, "src-build")
    shutil.rmtree(dest, ignore_errors=True)
    skip = excluded()
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel in skip or not f.endswith((".java", ".kt")):
                continue
            target = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(os.path.join(d, f), target)


def mend_values(text):
    # aapt 1 reads <item type="id"> but not aapt2's <id> tag, nor attributes newer than its framework
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<item type="id" (name="[^"]+")\s*/>', r'<item type="id" \1/>', text)
    text = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    # constraintlayout's values redefine framework attributes with a format
    text = re.sub(r'<attr (name="android:[A-Za-z]+") format="[^"]+"\s*/>', r"<attr \1/>", text)
    text = re.sub(r'<attr format="[^"]+" (name="android:[A-Za-z]+")\s*/>', r"<attr \1/>", text)
    return text


def unpack_aars():
    aars = os.path.join(T, "aars")
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        out = os.path.join(T, "aar", name[:-4])
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # classes, resources, and the Kotlin module files that let Kotlin see top-level functions
                            if member.endswith((".class", ".kotlin_module")) or not member.endswith("/") and not member.startswith("META-INF/"):
                                z.extract(member, classes)
            for d, _, files in os.walk(os.path.join(out, "res")):
                for f in files:
                    if f.endswith(".xml"):
                        p = os.path.join(d, f)
                        with open(p, encoding="utf-8") as fh:
                            text = fh.read()
                        mended = mend_values(text) if os.path.basename(d).startswith("values") else \
                            re.sub(r'\s+android:lStar="[^"]*"', "", text).replace('"@id/', '"@+id/')
                        if mended != text:
                            with open(p, "w", encoding="utf-8") as fh:
                                fh.write(mended)
            open(stamp, "w").close()
        manifest = os.path.join(out, "AndroidManifest.xml")
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(packages + CODE_R_PACKAGES) - {APP_PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(extra), "-F", os.path.join(T, "res.ap_")]
    subprocess.run(cmd, check=True)


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src", "main", "assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "res.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def move_fonts():
    d = os.path.join(T, "classes", "fonts")
    jar = os.path.join(T, "app-fonts.jar")
    if not os.path.isdir(d):
        return
    with zipfile.ZipFile(jar, "a" if os.path.exists(jar) else "w") as z:
        names = set(z.namelist())
        for f in os.listdir(d):
            if "fonts/" + f not in names:
                z.write(os.path.join(d, f), "fonts/" + f)
    shutil.rmtree(d)


if __name__ == "__main__":
    if sys.argv[1:] == ["--move-fonts"]:
        move_fonts()
        sys.exit(0)
    link_sources()
    res_dirs, packages = unpack_aars()
    run_aapt(res_dirs, packages)
    test_config()
    sys.exit(0)
