#!/usr/bin/env python3
"""Links the app's and its AARs' resources with Debian's aapt, for the Maven build.

Called by pom.xml in generate-sources with the build directory. It
- unpacks each AAR that copy-dependencies left in <build>/aars: classes go to <build>/classes
  (on the compile and test class path), res/ to a copy that aapt v1 can read;
- links src/main/res (navigation compiled as type transition) with the AARs' res into
  <build>/resources.apk, each app resource pinned by a generated values/public.xml at the id the
  checked-in R.java gives it, and fails when an id still differs;
- writes each library's R class from its R.txt with the app's ids into <build>/generated-sources/r;
- writes Robolectric's test_config.properties into <build>/test-classes.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "digital.wmt.mobile.android.sdsu"

base = os.path.abspath(os.path.dirname(os.path.dirname(__file__)))
build = os.path.abspath(sys.argv[1])
aars, unpacked = os.path.join(build, "aars"), os.path.join(build, "aar")
classes, rgen = os.path.join(build, "classes"), os.path.join(build, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def unpack(aar):
    """Unpacks one AAR; gives (its package, its R.txt, its res folder fixed for aapt v1)."""
    name = os.path.basename(aar)[:-4]
    home = fresh(os.path.join(unpacked, name))
    with zipfile.ZipFile(aar) as z:
        z.extractall(home)
    libs = os.path.join(home, "libs")
    jars = [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
    for jar in [os.path.join(home, "classes.jar")] + jars:
        if jar.endswith(".jar") and os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
    package = re.search(r'package="([^"]+)"', open(os.path.join(home, "AndroidManifest.xml")).read()).group(1)
    res = os.path.join(home, "res")
    if os.path.isdir(res):
        for folder, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    fix(os.path.join(folder, f), os.path.basename(folder))
    return package, os.path.join(home, "R.txt"), res if os.path.isdir(res) else None


def fix(path, folder):
    """What aapt v1 rejects in libraries' resources."""
    text = open(path, encoding="utf-8").read()
    new = text
    if folder.startswith("values"):
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
    else:
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(path, "w", encoding="utf-8").write(new)


def app_res():
    """src/main/res with res/navigation as type transition (aapt v1 has no navigation type)."""
    res = fresh(os.path.join(build, "app-res"))
    src = os.path.join(base, "src", "main", "res")
    for folder in sorted(os.listdir(src)):
        dest = os.path.join(res, "transition" if folder == "navigation" else folder)
        shutil.copytree(os.path.join(src, folder), dest)
        for f in os.listdir(dest):
            if f.endswith(".xml"):
                p = os.path.join(dest, f)
                text = open(p, encoding="utf-8").read()
                open(p, "w", encoding="utf-8").write(text.replace("@navigation/", "@transition/"))
    return res


def r_java():
    """The checked-in R.java as {(type, name): id}; its navigation type is linked as transition."""
    text = open(os.path.join(base, "src", "main", "java", *PACKAGE.split("."), "R.java")).read()
    ids = {}
    for block in re.finditer(r"static final class (\w+) \{(.*?)\n  \}", text, re.S):
        kind = "transition" if block.group(1) == "navigation" else block.group(1)
        for name, value in re.findall(r"int (\w+) = (0x[0-9a-f]+);", block.group(2)):
            ids[(kind, name)] = int(value, 16)
    return ids


def pin(res, fixed):
    """Writes values/public.xml for every resource of the app that R.java names, at its id."""
    found = {}
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            text = open(path, encoding="utf-8").read() if f.endswith(".xml") else ""
            if kind != "values":
                found[(kind, f.split(".")[0])] = f.split(".")[0]
            for tag, name in re.findall(r'<(string|color|dimen|style|array|string-array)\s+name="([^"]+)"', text):
                found[("array" if tag.endswith("array") else tag, name.replace(".", "_"))] = name
            for kind_, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                found[(kind_, name)] = name
            for name in re.findall(r'"@\+id/(\w+)"', text):
                found[("id", name)] = name
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (kind, rname), name in sorted(found.items()):
        if (kind, rname) in fixed:
            if kind == "id":
                lines.append(f'    <item type="id" name="{name}"/>')
            lines.append(f'    <public type="{kind}" name="{name}" id="0x{fixed[(kind, rname)]:08x}"/>')
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    open(os.path.join(res, "values", "public.xml"), "w").write("\n".join(lines + ["</resources>", ""]))


def symbols(path):
    """R.txt lines as {(type, name): (java type, value)}."""
    out = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def check_ids(linked, fixed):
    """Every resource that exists keeps the id the checked-in R.java gives it."""
    wrong = [f"{kind} {name}: R.java 0x{value:08x}, linked {linked[(kind, name)][1]}"
             for (kind, name), value in sorted(fixed.items())
             if (kind, name) in linked and int(linked[(kind, name)][1], 16) != value]
    if wrong:
        sys.exit("resource ids differ from R.java:\n" + "\n".join(wrong))


def write_r(package, rtxt, linked):
    lines = [f"package {package};", "", "public final class R {"]
    kinds = {}
    for (kind, name) in symbols(rtxt):
        if (kind, name) in linked:
            kinds.setdefault(kind, []).append(name)
    for kind in sorted(kinds):
        lines.append(f"  public static final class {kind} {{")
        for name in kinds[kind]:
            jtype, value = linked[(kind, name)]
            if jtype == "int[]":
                lines.append(f"    public static int[] {name} = {value};")
            else:
                lines.append(f"    public static int {name} = {value};")
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(rgen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    os.makedirs(classes, exist_ok=True)
    fresh(rgen)
    libs = [unpack(os.path.join(aars, a)) for a in sorted(os.listdir(aars)) if a.endswith(".aar")]
    gen = fresh(os.path.join(build, "aapt-gen"))
    res, fixed = app_res(), r_java()
    pin(res, fixed)
    apk = os.path.join(build, "resources.apk")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--min-sdk-version", "23",
           "-M", manifest, "-I", FRAMEWORK, "-F", apk, "-m", "-J", gen,
           "--output-text-symbols", gen, "-S", res]
    for _, _, res in libs:
        if res:
            cmd += ["-S", res]
    subprocess.run(cmd, check=True)
    linked = symbols(os.path.join(gen, "R.txt"))
    check_ids(linked, fixed)
    for package, rtxt, _ in libs:
        if os.path.isfile(rtxt) and package != PACKAGE:
            write_r(package, rtxt, linked)
    config = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={PACKAGE}\n")


main()
