#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied: their classes.jar and libs/*.jar go to
   target/android/classes and target/classes (test-only AARs to the test-classes folders).
2. Rewrites a copy of each AAR's res/ so that Debian's aapt (v1) accepts it, then runs aapt on the
   app's res/ and those copies: R.java for the app, target/android/R.txt and resources.ap_.
3. Writes one R class per library from its R.txt, with the app's ids.
4. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.belmemex.truthordare"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
aars, aars_test = os.path.join(target, "aars"), os.path.join(target, "aars-test")
android = os.path.join(target, "android")
rdir = os.path.join(target, "generated-sources", "r")


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))


def unpack():
    libs = []
    main_names = set(os.listdir(aars)) if os.path.isdir(aars) else set()
    for folder, dest in ((aars, "classes"), (aars_test, "test-classes")):
        if not os.path.isdir(folder):
            continue
        for name in sorted(os.listdir(folder)):
            if not name.endswith(".aar") or (dest == "test-classes" and name in main_names):
                continue
            out = os.path.join(android, "aar", name[:-4])
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(folder, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            if os.path.isdir(os.path.join(out, "libs")):
                jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if not member.endswith("/") and not member.startswith("META-INF/versions/"):
                                z.extract(member, os.path.join(android, dest))
            manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            libs.append((out, package, dest == "classes"))
    for dest in ("classes", "test-classes"):
        if os.path.isdir(os.path.join(android, dest)):
            shutil.copytree(os.path.join(android, dest), os.path.join(target, dest), dirs_exist_ok=True)
    return libs


RENAMED = set()


def rewrite_values(text, known, macros):
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r"<dimen(\s+name=\"[^\"]+\")>([^<]*%)</dimen>", r'<item type="dimen"\1>\2</item>', text)

    def attr(m):
        if m.group(1) in known:
            return m.group(0)
        RENAMED.add(m.group(1))
        return '<attr name="android_%s"' % m.group(1)
    text = re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"', attr, text)

    def item(m):
        return m.group(0) if m.group(1) in known else ""
    text = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>', item, text, flags=re.S)
    return text


def rewrite_xml(text, known):
    def attr(m):
        return m.group(0) if m.group(1) in known else ""
    return re.sub(r'\sandroid:([A-Za-z0-9_]+)="[^"]*"', attr, text)


def copy_res(src, dst, known):
    """Copies res/ so that aapt v1 reads it (see the build recipe in README.md)."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for folder in os.listdir(src):
        for f in os.listdir(os.path.join(src, folder)):
            if folder.startswith("values") and f.endswith(".xml"):
                for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', open(os.path.join(src, folder, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 30:
            continue
        out_folder = re.sub(r"^navigation", "xml", folder)
        os.makedirs(os.path.join(dst, out_folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, out_folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            text = text.replace("@navigation/", "@xml/")
            text = re.sub(r'"@id/', '"@+id/', text)
            text = rewrite_values(text, known, macros) if folder.startswith("values") else rewrite_xml(text, known)
            open(os.path.join(dst, out_folder, f), "w", encoding="utf-8").write(text)


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, names, app, navigation):
    classes = {}
    for kind, name in names:
        if (kind, name) in app:
            classes.setdefault(kind, []).append((name,) + app[(kind, name)])
    if package == APP_PACKAGE:
        classes["navigation"] = [(n, "int", v) for n, v in navigation]
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(classes):
        lines.append("  public static final class %s {" % kind)
        for name, typ, value in classes[kind]:
            if typ == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(rdir, package.replace(".", "/"))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    os.makedirs(android, exist_ok=True)
    known = framework_attrs()
    libs = unpack()
    app_res = os.path.join(android, "res", "app")
    copy_res(os.path.join(ROOT, "src", "main", "res"), app_res, known)
    res_args = ["-S", app_res]
    for out, package, main_lib in libs:
        if main_lib and os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            copy = os.path.join(android, "res", os.path.basename(out))
            copy_res(os.path.join(out, "res"), copy, known)
            res_args += ["-S", copy]
    with open(os.path.join(app_res, "values", "android_attrs.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '  <attr name="android_%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n' % a
            for a in sorted(RENAMED)))
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    os.makedirs(os.path.join(android, "gen"), exist_ok=True)
    assets = os.path.join(ROOT, "src", "main", "assets")
    if not os.path.isdir(assets):
        assets = os.path.join(android, "assets")
        os.makedirs(assets, exist_ok=True)
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                    "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
                    "-A", assets, *res_args,
                    "-J", os.path.join(android, "gen"), "--output-text-symbols", android,
                    "-F", os.path.join(android, "resources.ap_")], check=True)
    app = read_symbols(os.path.join(android, "R.txt"))
    nav_dir = os.path.join(ROOT, "src", "main", "res", "navigation")
    navigation = [(f[:-4], app[("xml", f[:-4])][1]) for f in sorted(os.listdir(nav_dir))] if os.path.isdir(nav_dir) else []
    write_r(APP_PACKAGE, list(app), app, navigation)
    done = {APP_PACKAGE}
    for out, package, main_lib in libs:
        if package not in done and os.path.exists(os.path.join(out, "R.txt")):
            done.add(package)
            write_r(package, list(read_symbols(os.path.join(out, "R.txt"))), app, [])
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % os.path.join(android, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
